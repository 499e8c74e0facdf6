/*
 * Stand-in for the older remoting library's ConnectionResponse: a response frame type; only
 * placeholder classes name it.
 */
package com.taobao.remoting.impl;

public class ConnectionResponse {
}
