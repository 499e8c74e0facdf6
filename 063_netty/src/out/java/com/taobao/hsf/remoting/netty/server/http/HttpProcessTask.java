/*
 * Handles one HTTP RPC request as a Runnable: it translates the HTTP request into an HSFRequest,
 * stashes the decoded request on the HttpOutput, records the request size and passes both to the
 * shared RpcRequestProcessor, which replies through that output. Any Throwable along the way
 * becomes an error HSFResponse written through the same output.
 */
package com.taobao.hsf.remoting.netty.server.http;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;
import com.taobao.hsf.remoting.netty.server.http.translator.Translator;
import com.taobao.hsf.remoting.server.RpcRequestProcessor;
import com.taobao.hsf.util.HSFServiceContainer;

public class HttpProcessTask implements Runnable {

    /**
     * One processor instance, looked up when the class loads, is shared by every task.
     */
    private static RpcRequestProcessor requestProcessor = HSFServiceContainer.getInstance(RpcRequestProcessor.class);
    private static final String LOG_TYPE = HSFServiceContainer.getInstance(ConfigurationService.class).getLogType();
    private static LogService logService = HSFServiceContainer.getInstance(LogService.class, LOG_TYPE);

    private NettyHttpRpcRequest httpRequest;
    private Translator translator;
    private HttpOutput serverOutput;

    public HttpProcessTask(NettyHttpRpcRequest httpRequest, Translator translator, HttpOutput serverOutput) {
        this.httpRequest = httpRequest;
        this.translator = translator;
        this.serverOutput = serverOutput;
    }

    @Override
    public void run() {
        try {
            notifyRequest(httpRequest);
            
        	//向下游提交请求之前，处理HTTP请求：
            //1、解析出uri中的hsf服务名和方法名
            //2、构造为统一的hsf request
            HSFRequest rpcRequest = translator.translate(httpRequest);//解析好的RpcRequest：http-bytes,http-json
            
            // Read only after translate has run, so whatever translate stored as the decoded
            // request is what HttpOutput sees for codec, timeout and logging.
            serverOutput.stashRequest(httpRequest.decodedRequest());
            
            // content() returns a copy, so the logged size is the body's byte length.
            logService.requestSize(httpRequest.content().length);
            requestProcessor.handleRequest(rpcRequest, serverOutput);//接着解析和处理请求
        } catch (Throwable t) {
            HSFResponse hsfResponse = new HSFResponse();
            hsfResponse.setErrorMsg(t.getMessage());
            serverOutput.writeHSFResponse(hsfResponse);
        }
    }

    private void notifyRequest(NettyHttpRpcRequest httpCallRequest) {
    }
}
