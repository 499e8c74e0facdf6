/*
 * Turns an HSF result into the body of an HTTP reply and writes it on the connection as a
 * NettyHttpRpcResponse. The codec is picked from the HTTP request type, and the encoded app result
 * or an error text becomes the body. A reply that is finished after the call's timeout is dropped
 * without being written. stashRequest must run before writeHSFResponse, because the stashed
 * decoded request drives codec choice, timeout and log fields.
 */
package com.taobao.hsf.remoting.netty.server.http;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.http.HttpRequestType;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcResponse;
import com.taobao.hsf.remoting.serialize.Codecs;
import com.taobao.hsf.remoting.serialize.Encoder;
import com.taobao.hsf.remoting.server.output.ServerOutput;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;

public class HttpOutput extends ServerOutput {

    /**
     * Looked up once per class from the configured log type; used here only to put trace ids into
     * error and drop messages.
     */
    private static final String LOG_TYPE = HSFServiceContainer.getInstance(ConfigurationService.class).getLogType();
    private static final LogService logService = HSFServiceContainer.getInstance(LogService.class, LOG_TYPE);

    private static Logger log = LoggerInit.LOGGER;

    /**
     * Set by stashRequest and may be null, for example when translation threw; timeout() then
     * falls back to the header, and the drop log prints null for service and method.
     */
    private RpcRequest rpcRequest;
    private NettyHttpRpcRequest httpRpcRequest;

    public HttpOutput(Connection connection, long startTime, NettyHttpRpcRequest httpRpcRequest) {
        super(connection, startTime);
        this.httpRpcRequest = httpRpcRequest;
    }

    public void stashRequest(RpcRequest request) {
        this.rpcRequest = request;
    }

    @Override
    public int writeHSFResponse(HSFResponse hsfResponse) {
        /**
         * 1、如果是byte-stream模式，则客户端请求中回写的是哪种序列化方式，服务端就用哪种进行序列化
         * 2、其余情况（包括json模式）使用序列化类型6
         *
         * 序列化之后，HSFResponse会替换成NettyHttpRpcResponse返回客户端
         */
        byte[] response;//发给客户端的响应体字节数组
        // In byte-stream mode the client's own codec is echoed, which needs the decoded request;
        // other modes use codec 6.
        byte codecType = chooseCodecType(httpRpcRequest.requestType(), rpcRequest);
        ResponseStatus status;
        
        Encoder encoder = Codecs.getEncoder(codecType);
        // A null encoder means the codec type has no registered encoder, so an error text becomes
        // the body instead.
        if (encoder != null) {
            try {
                //编码响应体
                if (hsfResponse.isError()) {
                    response = hsfResponse.getErrorMsg().getBytes(RemotingConstants.DEFAULT_CHARSET);
                    status = ResponseStatus.SERVER_ERROR;
                } else {
                    response = encoder.encode(hsfResponse.getAppResponse());
                    status = ResponseStatus.OK;
                }
            } catch (Exception e) {
                log.error("", "[Provider Error]:" + connection, e);
                String errorResponse = MessageFormat.format("[HSF-Provider-{0}] Error log: {1}", InetAddressUtil.getIP(),
                        LoggerHelper.getErrorCodeStr("hsf", "HSF-0033", "Business problems", "Error on serialize response:" + e.getMessage()));
                response = errorResponse.getBytes(RemotingConstants.DEFAULT_CHARSET);
                status = ResponseStatus.SERVER_ERROR;
            }
        } else {
            String response0 = MessageFormat.format("[HSF-Provider-{0}] Error log: {1}", InetAddressUtil.getIP(),
                    LoggerHelper.getErrorCodeStr("hsf", "HSF-0033", "Business problems",
                            "Error on serialize response, cannnot find serialize type for this request.Trace id is [" + logService.getTraceId() + "]"));
            log.warn(response0);
            response = response0.getBytes(RemotingConstants.DEFAULT_CHARSET);
            status = ResponseStatus.SERVER_ERROR;
        }
        
        //如果在调度过程中发现服务端调用超时了，则抛弃该响应
        if (System.currentTimeMillis() - startTime >= timeout()) {// 再判断一次是否超时，如果超时就打印失败日志并且返回（超过消费端设置的超时则不返回）
            StringBuilder errorMsgBuilder = new StringBuilder("##########");
            errorMsgBuilder.append("give up send response to client:").append("serviceName :[").append(rpcRequest == null ? null : rpcRequest.getTargetInstanceName()).append("]|")
                    .append("methodName : [").append(rpcRequest == null ? null : rpcRequest.getMethodName()).append("]|").append("traceId : [").append(logService.getTraceId()).append("]|")
                    .append('|').append(connection.getPeerIP()).append("|cost: ").append(System.currentTimeMillis() - startTime).append("ms").append("|timeout is :").append(timeout());
            LoggerInit.LOGGER.warn(errorMsgBuilder.toString());
            return 0;
        }

        // The reply copies the request's type and keep-alive flag so the writer can frame it to
        // match the request.
        NettyHttpRpcResponse httpRpcResponse = new NettyHttpRpcResponse(response)
                .requestType(httpRpcRequest.requestType())
                .isKeepAlive(httpRpcRequest.isKeepAlive())
                .decodedRequest(rpcRequest)
                .status(status);
        
        connection.writeHttpResponse(httpRpcResponse);

        // Returns the body size in bytes; a dropped reply returns 0 instead.
        return response.length;
    }


    /**
     * Timeout in ms, in this order: the decoded request's timeout, else the "http-rpc-timeout"
     * header parsed as an int (a non-numeric value throws NumberFormatException), else 3000.
     */
    private long timeout() {
        if (rpcRequest != null) {
            return rpcRequest.getTimeout();
        }

        String httpRpcTimeout = httpRpcRequest.headers().get("http-rpc-timeout");
        if (httpRpcTimeout != null) {
            return Integer.parseInt(httpRpcTimeout);
        }
        return 3000L;
    }

    /**
     * requestType must be non-null because equals is called on it; only ByteStream reads the
     * request's codec, and JsonContent and every other type get 6.
     */
    private byte chooseCodecType(HttpRequestType requestType, RpcRequest rpcRequest) {
        if (requestType.equals(HttpRequestType.ByteStream)) {
            return rpcRequest.getCodecType();
        } else if (requestType.equals(HttpRequestType.JsonContent)) {
            return 6;
        }

        return 6;
    }
}
