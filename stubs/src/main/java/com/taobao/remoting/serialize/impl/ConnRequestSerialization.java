/*
 * Stand-in for the older remoting library's ConnRequestSerialization: the request frame writer
 * type; only placeholder classes name it.
 */
package com.taobao.remoting.serialize.impl;

public class ConnRequestSerialization {
}
