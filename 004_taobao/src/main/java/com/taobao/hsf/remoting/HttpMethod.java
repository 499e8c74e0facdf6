package com.taobao.hsf.remoting;

/**
 * The method of an HTTP request.
 */
public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD, OPTIONS, PATCH, TRACE, CONNECT
}
