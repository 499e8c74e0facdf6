/*
 * Carries one HTTP request's call outcome back through the interceptor that accepted the request.
 * flush wraps the RPCResult in an HSFBizResponse, passes it to the interceptor's onResponse, and
 * sends the answer's body, status code and headers on the server stream, tagged with the request
 * id. Keep-alive comes from the interceptor's response, not from the request. targetAddress
 * reports the stream's remote IP.
 */
package com.taobao.hsf.io.netty.http.output;

import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.Output;
import com.taobao.hsf.io.netty.http.domain.HttpRpcResponse;
import com.taobao.hsf.io.stream.AbstractStream;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.remoting.HSFBizResponse;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.InterceptedAnswer;
import com.taobao.hsf.remoting.InterceptedResponse;

/**
 * Where the provider writes the outcome of an HTTP request's call: the interceptor that took the
 * request makes the HTTP answer of it.
 */
public class InterceptOutput implements Output {

    /**
     * The interceptor decides the HTTP status, headers and body sent for this request.
     */
    private final HSFHttpInterceptor executeInterceptor;

    private final HSFHttpRequest httpRequest;

    private final ServerStream serverStream;

	public InterceptOutput(HSFHttpInterceptor executeInterceptor, HSFHttpRequest httpRequest, ServerStream serverStream) {
        this.executeInterceptor = executeInterceptor;
        this.httpRequest = httpRequest;
        this.serverStream = serverStream;
    }

    /**
     * An error result is handed on as its message with its status.
     */
    @Override
    public void flush(RPCResult rpcResult) {
        // An error pairs the error message with the HSF response's status code, while a success
        // pairs the app response with OK's code, so the interceptor gets the same shape either
        // way.
        HSFBizResponse bizResponse = rpcResult.isError()
                ? new HSFBizResponse(httpRequest, rpcResult.getErrorMsg(), rpcResult.getHsfResponse().getStatus().getCode())
                : new HSFBizResponse(httpRequest, rpcResult.getAppResponse(), ResponseStatus.OK.getCode());
        InterceptedResponse response = executeInterceptor.onResponse(bizResponse);
        InterceptedAnswer answer = response.getAnswer();
        ((AbstractStream) serverStream).send(new HttpRpcResponse(answer.getBody(), httpRequest.requestId())
                .httpCode(answer.getStatusCode()).header(answer.getHeader()).isKeepAlive(response.isKeepAlive()));
    }

    @Override
    public String targetAddress() {
        return serverStream.remoteIp();
    }
}
