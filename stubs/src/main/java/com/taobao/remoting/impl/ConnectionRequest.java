/*
 * Stand-in for the older remoting library's ConnectionRequest: a request frame type; only
 * placeholder classes name it.
 */
package com.taobao.remoting.impl;

public class ConnectionRequest {
}
