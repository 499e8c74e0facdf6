/*
 * Carries the reply HttpOutput builds for connection.writeHttpResponse: body bytes, request type,
 * keep-alive flag, status, HTTP code and the decoded request. Setters return this so they can be
 * chained.
 */
package com.taobao.hsf.remoting.netty.server.http.domain;

import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.http.HttpRequestType;
import com.taobao.hsf.remoting.http.HttpRpcResponse;

public class NettyHttpRpcResponse implements HttpRpcResponse {

    private HttpRequestType requestType;
    /**
     * Defaults are keep-alive true and HTTP code 200; HttpOutput sets no HTTP code, so even a
     * SERVER_ERROR status keeps 200 here.
     */
    private boolean isKeepAlive = true;
    private byte[] responseBytes;
    private ResponseStatus status;
    private int httpCode = 200;
    private RpcRequest decodedRequest;

    /**
     * The body array is stored as given, and responseBytes() returns that same array.
     */
    public NettyHttpRpcResponse(byte[] responseBytes) {
        this.responseBytes = responseBytes;
    }

    /**
     * getRequestType and requestType return the same field.
     */
    @Override
    public HttpRequestType getRequestType() {
        return this.requestType;
    }

    @Override
    public HttpRequestType requestType() {
        return this.requestType;
    }

    @Override
    public ResponseStatus status() {
        return this.status;
    }

    @Override
    public boolean isKeepAlive() {
        return this.isKeepAlive;
    }

    @Override
    public byte[] responseBytes() {
        return this.responseBytes;
    }

    @Override
    public int httpCode() {
        return this.httpCode;
    }

    @Override
    public RpcRequest decodedRequest() {
        return this.decodedRequest;
    }

    public NettyHttpRpcResponse httpCode(int httpCode) {
        this.httpCode = httpCode;
        return this;
    }

    public NettyHttpRpcResponse decodedRequest(RpcRequest rpcRequest) {
        this.decodedRequest = rpcRequest;
        return this;
    }

    public NettyHttpRpcResponse isKeepAlive(boolean isKeepAlive) {
        this.isKeepAlive = isKeepAlive;
        return this;
    }

    public NettyHttpRpcResponse requestType(HttpRequestType requestType) {
        this.requestType = requestType;
        return this;
    }

    public NettyHttpRpcResponse status(ResponseStatus status) {
        this.status = status;
        return this;
    }
}
