/*
 * Holds the body bytes and the id of the request it answers, along with a status, keep-alive flag
 * and header map that chained setters adjust, each returning the same instance.
 */
package com.taobao.hsf.io.netty.http.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * The answer to an HTTP request, written by {@link com.taobao.hsf.io.netty.http.NettyHttpEncoder}.
 * Keep-alive defaults to true and the HTTP code to 200.
 */
public class HttpRpcResponse {

    private final byte[] responseBytes;

    private final long requestId;

    private int httpCode = 200;

    private boolean isKeepAlive = true;

    private final Map<String, String> headers = new HashMap<String, String>();

    public HttpRpcResponse(byte[] response, long requestId) {
        // The array is stored as given, not copied, so later changes by the caller show up in the
        // response.
        this.responseBytes = response;
        this.requestId = requestId;
    }

    public boolean isKeepAlive() {
        return isKeepAlive;
    }

    public byte[] responseBytes() {
        return responseBytes;
    }

    public int httpCode() {
        return httpCode;
    }

    public HttpRpcResponse httpCode(int httpCode) {
        this.httpCode = httpCode;
        return this;
    }

    public HttpRpcResponse isKeepAlive(boolean isKeepAlive) {
        this.isKeepAlive = isKeepAlive;
        return this;
    }

    public Map<String, String> headers() {
        return headers;
    }

    /**
     * Adds every entry, and a key already present takes the new value; keys compare
     * case-sensitively here, unlike the request's headers.
     */
    public HttpRpcResponse header(Map<String, String> headers) {
        this.headers.putAll(headers);
        return this;
    }

    public HttpRpcResponse header(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public long requestId() {
        return requestId;
    }
}
