/*
 * Wraps a Netty HttpRequest as an HSF HTTP RPC request. Headers are copied into a map when it is
 * built, and the remaining fields are filled in later through chained setters. headers() and
 * content() return copies, so callers cannot change the stored data. The decoded request set later
 * supplies codeType.
 */
package com.taobao.hsf.remoting.netty.server.http.domain;

import com.ali.com.google.common.collect.Maps;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.http.HttpRequestType;
import com.taobao.hsf.remoting.http.HttpRpcRequest;
import com.taobao.middleware.logger.Logger;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class NettyHttpRpcRequest implements HttpRpcRequest {
    private Logger log = LoggerInit.LOGGER;

    /**
     * Separator used only by toString; it falls back to "\n" when the property is missing.
     */
    private static String pathSeparator = System.getProperty("line.separator") == null ? "\n" : System.getProperty("line.separator");

    private HttpRequestType requestType;//请求类型：http-bytes,http-json
    private HttpRequest httpRequest;
    private RpcRequest decodedRequest;
    private String uri;
    /**
     * Header names map to one value: with repeated headers, put overwrites, so the last entry
     * wins.
     */
    private Map<String, String> httpHeaders = new HashMap<String, String>();
    private byte[] content;
    private String httpRpcId;

    private String appName;
    private String serviceName;
    private String methodName;

    /**
     * A failure while reading headers is caught and logged, so the object is still built with
     * whatever headers were copied before the failure, possibly none.
     */
    public NettyHttpRpcRequest(HttpRequest httpRequest) {
        try {

            this.httpRequest = httpRequest;
            if (!httpRequest.headers().isEmpty()) {
                for (Map.Entry<String, String> header : httpRequest.headers().entries()) {
                    httpHeaders.put(header.getKey(), header.getValue());
                }
            }

        } catch (Throwable t) {
            // The log text depends on whether the failure was a ClassCastException or any other
            // error.
            if (t instanceof ClassCastException) {
                log.warn("Receive a http request thar cannot cast to a fullHttpRequest." + "Origin httpRequest is [" + httpRequest + "].");
            } else {
                log.warn("Receive a http request without http-headers." + "Origin httpRequest is [" + httpRequest + "].");
            }
        }
    }

    @Override
    public String appName() {
        return appName;
    }

    @Override
    public String service() {
        return serviceName;
    }

    @Override
    public String method() {
        return methodName;
    }

    @Override
    public Map<String, String> headers() {
        // Returns a fresh HashMap on each call, so edits by callers do not reach the stored
        // headers.
        return Maps.newHashMap(httpHeaders);
    }

    @Override
    public byte[] content() {
        // Copies the body; content(byte[]) must have been called first, since content.length is
        // read from the stored array.
        return Arrays.copyOf(content, content.length);
    }

    @Override
    public boolean isKeepAlive() {
        // Netty decides keep-alive from the original request's Connection header and protocol
        // version.
        return HttpHeaders.isKeepAlive(httpRequest);
    }

    @Override
    public String httpRpcId() {
        return this.httpRpcId;
    }

    @Override
    public byte codeType() {
        // Returns -1 until a decoded request has been set.
        return decodedRequest == null ? -1 : decodedRequest.getCodecType();
    }

    public HttpRequestType requestType() {
        return requestType;
    }

    public String uri() {
        return uri;
    }

    /**
     * Setters return this so a translator can chain them on one request.
     */
    public NettyHttpRpcRequest uri(String uri) {
        this.uri = uri;
        return this;
    }

    public NettyHttpRpcRequest content(byte[] content) {
        this.content = content;
        return this;
    }

    public NettyHttpRpcRequest requestType(HttpRequestType requestType) {
        this.requestType = requestType;
        return this;
    }

    public NettyHttpRpcRequest httpRpcId(String httpRpcId) {
        this.httpRpcId = httpRpcId;
        return this;
    }

    public NettyHttpRpcRequest decodedRequest(RpcRequest decodedRequest) {
        this.decodedRequest = decodedRequest;
        return this;
    }

    public NettyHttpRpcRequest appName(String appName) {
        this.appName = appName;
        return this;
    }

    public NettyHttpRpcRequest service(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public NettyHttpRpcRequest method(String method) {
        this.methodName = method;
        return this;
    }

    public HttpRequest originHttpRequest() {
        return this.httpRequest;
    }

    public RpcRequest decodedRequest() {
        return this.decodedRequest;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Url:" + uri).append(pathSeparator).append("headers : [")
            .append(httpHeaders).append("]").append(pathSeparator);
        return sb.toString();
    }
}
