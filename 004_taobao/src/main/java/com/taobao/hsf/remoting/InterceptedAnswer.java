/*
 * Holds an HTTP status code, header map and body bytes in final fields that the constructor sets
 * once and the getters read.
 */
package com.taobao.hsf.remoting;

import java.util.Map;

/**
 * The HTTP answer an interceptor gives: status code, headers and body.
 */
public class InterceptedAnswer {

    private final int statusCode;

    private final Map<String, String> header;

    private final byte[] body;

    public InterceptedAnswer(int statusCode, Map<String, String> header, byte[] body) {
        this.statusCode = statusCode;
        // The map and array references are stored as passed, so later changes by the caller show
        // through the getters.
        this.header = header;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public byte[] getBody() {
        return body;
    }
}
