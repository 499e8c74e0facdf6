/*
 * Exposes provided services over plain HTTP. A request to
 * /{service}/{method}/{argTypesJson}/{argsJson}, or to the same path without the last segment with
 * the argument JSON in the body, is turned into an HSFRequest and run by the RPC request
 * processor. channelRead checks the path shape on the I/O thread and hands the work to the
 * service's executor. processOneHttpRequest decodes the type names, looks up the provided method
 * for its parameter types and parses each argument into its type. Malformed requests get a 400
 * plain-text reply.
 */
package com.taobao.hsf.remoting.netty.server;

import com.alibaba.fastjson.JSON;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.remoting.netty.NettyConnection;
import com.taobao.hsf.remoting.pool.ThreadPoolManager;
import com.taobao.hsf.remoting.server.RpcRequestProcessor;
import com.taobao.middleware.logger.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.util.ReferenceCountUtil;

import java.net.URLDecoder;

public class NettyServerHttpHandler extends ChannelInboundHandlerAdapter {

    private static final Logger LOGGER = LoggerInit.LOGGER;
    private static final String TEXT_PLAIN = "text/plain";
    /**
     * Body of every 400 reply, encoded with the platform default charset.
     */
    private static final byte[] ERROR_CONTENT = "Request format is wrong.".getBytes();
    private final RpcRequestProcessor rpcRequestProcessor;
    /**
     * Supplies the executor for each service, chosen by the first path segment.
     */
    private final ThreadPoolManager threadPoolManager;

    public NettyServerHttpHandler(RpcRequestProcessor rpcRequestProcessor) {
        this.rpcRequestProcessor = rpcRequestProcessor;
        this.threadPoolManager = rpcRequestProcessor.getThreadPoolManager();
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) {
        // Flushes writes queued during the read, such as the 100 Continue reply.
        ctx.flush();
    }

    @Override
    public void channelRead(final ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof HttpRequest) {
            final HttpRequest httpRequest = (HttpRequest) msg;
            // A client that sends Expect: 100-continue is told to send its body; this reply goes
            // out only when channelReadComplete flushes.
            if (HttpHeaders.is100ContinueExpected(httpRequest)) {
                ctx.write(new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.CONTINUE));
            }
            // For a URI starting with '/', index 0 is the empty string, so '/svc/m' gives ['',
            // 'svc', 'm'] and length 3 is the shortest path accepted here. split also drops
            // trailing empty segments.
            final String[] pathArray = httpRequest.getUri().split("/");// /{hsfServiceName}/{methodName}/...
            if (pathArray != null && pathArray.length > 2) {

                // Processing moves off the I/O thread, so the request must stay unreleased until
                // this task's finally block runs.
                threadPoolManager.getThreadExecutor(pathArray[1]).execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The start time is taken on the worker thread, after any time spent
                            // in the queue.
                            processOneHttpRequest(ctx, httpRequest, pathArray, System.currentTimeMillis());
                        } catch (Throwable e) {
                            LOGGER.error("", "[Remoting]", e);
                            // Any failure while decoding or dispatching, such as bad JSON or fewer
                            // argument strings than types, becomes a 400 reply.
                            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_REQUEST, Unpooled.wrappedBuffer(ERROR_CONTENT));
                            response.headers().set("Content-Type", TEXT_PLAIN);
                            response.headers().set("Content-Length", response.content().readableBytes());
                            writeResponse(ctx, httpRequest, response);
                        } finally {
                            ReferenceCountUtil.release(httpRequest);
                        }
                    }
                });

            } else {
                FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_REQUEST, Unpooled.wrappedBuffer(ERROR_CONTENT));
                response.headers().set("Content-Type", TEXT_PLAIN);
                response.headers().set("Content-Length", response.content().readableBytes());
                writeResponse(ctx, httpRequest, response);
                ReferenceCountUtil.release(msg);
                return;
            }
        } else {
            // Other message types are not expected here; they are logged and released so their
            // buffers are not held.
            LOGGER.error("", "should be unreached!");
            ReferenceCountUtil.release(msg);
        }
    }

    /**
     * HTTP 请求处理
     */
    private void processOneHttpRequest(ChannelHandlerContext ctx, HttpRequest httpRequest, String[] pathArray, long startTime) throws Exception {
        HSFRequest hsfRequest = new HSFRequest();
        hsfRequest.setTargetServiceUniqueName(pathArray[1]);
        hsfRequest.setMethodName(pathArray[2]);
        // Both the type list and the argument list are URL-decoded JSON string arrays. Each
        // argument element is itself a JSON text that is parsed again into the matching parameter
        // type.
        if (pathArray.length == 5) {// /{hsfServiceName}/{methodName}/{argsTypeJson}/{argsJson}
            String[] argsTypes = (String[]) JSON.parseObject(URLDecoder.decode(pathArray[3], "utf-8"), String[].class);
            Object[] args = new Object[(argsTypes.length)];
            String[] argsOfString = (String[]) JSON.parseObject(URLDecoder.decode(pathArray[4], "utf-8"), String[].class);
            Class<?>[] parameterTypes = parameterTypesOf(pathArray[1], pathArray[2], argsTypes);
            // If the method is not found, parameterTypes is null and the loop is skipped, leaving
            // every argument null.
            for (int i = 0; i < argsTypes.length && parameterTypes != null; i++) {
                args[i] = JSON.parseObject(argsOfString[i], parameterTypes[i]);
            }
            hsfRequest.setMethodArgSigs(argsTypes);
            hsfRequest.setMethodArgs(args);
        } else if (pathArray.length == 4) {// post /{hsfServiceName}/{methodName}/{argsTypeJson}  argsJson  放入request中
            String[] argsTypes = (String[]) JSON.parseObject(URLDecoder.decode(pathArray[3], "utf-8"), String[].class);
            Object[] args = new Object[(argsTypes.length)];
            // The body is read from the aggregated request, so this path needs the pipeline to
            // deliver a DefaultFullHttpRequest. Reading advances the buffer's reader index.
            ByteBuf contentByteBuf = ((DefaultFullHttpRequest) httpRequest).content();
            int length = contentByteBuf.readableBytes();
            byte[] content = new byte[length];
            contentByteBuf.readBytes(content);
            String[] argsOfString = JSON.parseObject(content,String[].class);
            Class<?>[] parameterTypes = parameterTypesOf(pathArray[1], pathArray[2], argsTypes);
            for (int i = 0; i < argsTypes.length && parameterTypes != null; i++) {
                args[i] = JSON.parseObject(argsOfString[i], parameterTypes[i]);
            }
            hsfRequest.setMethodArgSigs(argsTypes);
            hsfRequest.setMethodArgs(args);
        } else {
            // Other segment counts are rejected with 400, including a bare /{service}/{method}
            // (length 3) and paths with more than five segments.
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_REQUEST, Unpooled.wrappedBuffer(ERROR_CONTENT));
            response.headers().set("Content-Type", TEXT_PLAIN);
            response.headers().set("Content-Length", response.content().readableBytes());
            writeResponse(ctx, httpRequest, response);
            return;
        }
        // Each HTTP request gets its own NettyConnection wrapper and an HttpOutput carrying the
        // request and start time, which are used when the reply is written.
        rpcRequestProcessor.handleRequest(hsfRequest, new HttpOutput(new NettyConnection(ctx.channel()), ctx, httpRequest, startTime));
    }

    /**
     * The parameter types of the provided method of these argument type names; null when the
     * service has no such method, and then no argument is read and the processor reports it.
     */
    private static Class<?>[] parameterTypesOf(String serviceUniqueName, String methodName, String[] argsTypes) {
        ProviderServiceModel serviceModel = ApplicationModel.instance().getProvidedServiceModel(serviceUniqueName);
        // The lookup uses the argument type names too, so overloaded methods are told apart.
        ProviderMethodModel methodModel = serviceModel == null ? null : serviceModel.getMethodModel(methodName, argsTypes);
        return methodModel == null ? null : methodModel.getMethod().getParameterTypes();
    }

    private void writeResponse(ChannelHandlerContext ctx, HttpRequest httpRequest, FullHttpResponse response) {
        // Without keep-alive, the connection is closed once the reply has been flushed.
        if (!HttpHeaders.isKeepAlive(httpRequest)) {
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        } else {
            response.headers().set("Connection", "keep-alive");
            ctx.writeAndFlush(response);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // Any pipeline exception ends the connection.
        LOGGER.error("", "[Remoting]", cause);
        ctx.close();
    }

}
