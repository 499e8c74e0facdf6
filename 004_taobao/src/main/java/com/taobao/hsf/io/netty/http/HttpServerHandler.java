/*
 * Turns an HTTP request packet into a server-side Invocation for the shared RequestProcessor.
 * process only schedules handle on the processor's executor. handle asks the packet's interceptor
 * to rewrite the request and reads the service and method from the URL path. It then sets the
 * current application model and fills the invocation and its InvokerContext from the packet and
 * the stream. Any failure before handleRequest is logged and answered by ErrorWriter with the
 * exception's message, and the request is dropped.
 */
package com.taobao.hsf.io.netty.http;

import com.taobao.hsf.InvokerContext;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.io.RequestProcessor;
import com.taobao.hsf.io.common.RemotingConstants;
import com.taobao.hsf.io.netty.http.output.ErrorWriter;
import com.taobao.hsf.io.netty.http.output.InterceptOutput;
import com.taobao.hsf.io.netty.http.packet.NettyHttpRequestPacket;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.InterceptedRequest;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.HashMap;

/**
 * HttpServer ServerHandler: on the provider's executor, the interceptor that took the request makes
 * the call of it (URL /app/service/method), which the request processor runs; the answer goes out
 * through {@link InterceptOutput}. A request the interceptor cannot make a call of is answered
 * with 400.
 */
public class HttpServerHandler implements ServerHandler<NettyHttpRequestPacket> {

    /**
     * Looked up once per handler from the service container. Both the executor used in process and
     * handleRequest come from this one processor.
     */
    private final RequestProcessor processor = HSFServiceContainer.getInstance(RequestProcessor.class);

    @Override
    public byte protocolType() {
        return RemotingConstants.PROTOCOL_VERSION_HTTP1;
    }

    @Override
    public void process(final NettyHttpRequestPacket request, final ServerStream serverStream) {
        // The interceptor, metadata lookup and invocation setup all run on the executor thread,
        // not on the thread that called process.
        processor.executor().execute(new Runnable() {
            public void run() {
                handle(request, serverStream);
            }
        });
    }

    private void handle(NettyHttpRequestPacket request, ServerStream serverStream) {
        HSFHttpInterceptor interceptor = request.interceptor();
        HSFHttpRequest httpRequest = request.httpRequest();
        Invocation invocation;
        try {
            InterceptedRequest interceptedRequest = interceptor.onRequest(httpRequest);
            // Splitting "/app/svc/m" gives ["", "app", "svc", "m"], so index 2 is the service
            // unique name and index 3 the method name. A shorter path throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into an error reply.
            String[] urlPaths = interceptedRequest.getURL().split("/");
            String serviceUniqueName = urlPaths[2];
            ServiceMetadata metadata = ApplicationModelFactory.getProviderMetadata(serviceUniqueName);
            // With no provider metadata for the name, the main application model is used, and no
            // metadata is put on the server context.
            ApplicationModel applicationModel = metadata != null ? metadata.getApplicationModel()
                    : ApplicationModelFactory.getMainApplicationModel();
            // Set on the executor thread before the invocation is built, so work done on that
            // thread afterwards sees this application.
            ApplicationModelFactory.setCurrentApplication(applicationModel);

            invocation = new Invocation();
            invocation.setServerSide(true);
            invocation.setApplicationModel(applicationModel);
            if (metadata != null) {
                invocation.getServerInvocationContext().setMetadata(metadata);
            }
            invocation.setTargetServiceUniqueName(serviceUniqueName);
            invocation.setMethodName(urlPaths[3]);
            invocation.setSerializeType(request.serializeType());
            invocation.setMethodArgSigs(interceptedRequest.getArgsTypes());
            invocation.setMethodArgs(interceptedRequest.getArgs());
            // Gives the invocation a fresh, empty, mutable request property map.
            invocation.refreshRequestProp(new HashMap<String, Object>());
            // Request id, protocol, serialize type and timeout come from the packet; the remote IP
            // comes from the stream.
            InvokerContext invokerContext = invocation.getInvokerContext();
            invokerContext.setRequestId(request.requestId());
            invokerContext.setProtocolType(request.protocolType());
            invokerContext.setSerializeType(request.serializeType());
            invokerContext.setTimeout(request.timeout());
            invokerContext.setRemoteIp(serverStream.remoteIp());
        } catch (Throwable t) {
            LoggerInit.LOGGER.warn("[HSF-Provider] http request " + httpRequest + " refused: " + t.getMessage());
            ErrorWriter.writeStringByStream(String.valueOf(t.getMessage()), serverStream, httpRequest);
            return;
        }
        // Called outside the try, so an exception from handleRequest is not answered by
        // ErrorWriter here. The invocation is definitely assigned at this point because the catch
        // returns.
        processor.handleRequest(invocation, new InterceptOutput(interceptor, httpRequest, serverStream));
    }
}
