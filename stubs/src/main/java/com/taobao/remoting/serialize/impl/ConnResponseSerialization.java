/*
 * Stand-in for the older remoting library's ConnResponseSerialization: the response frame writer
 * type; only placeholder classes name it.
 */
package com.taobao.remoting.serialize.impl;

public class ConnResponseSerialization {
}
