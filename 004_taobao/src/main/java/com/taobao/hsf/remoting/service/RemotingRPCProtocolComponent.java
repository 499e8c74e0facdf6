/*
 * Resolves the URL, protocol type, serialize type and timeout for one consumer call and stores
 * them in the invocation's InvokerContext. It then opens a client stream to the target and sends a
 * request packet built by the packet factory for that protocol. A ResponseMessageAnswerHandler
 * receives the settable response future and also serves as the function that maps the response
 * packet to the returned RPCResult. The static flag and the system-property timeout are shared by
 * all instances.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.InvokerContext;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.PacketFactorySelector;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.client.ResponseMessageAnswerHandler;
import com.taobao.hsf.io.client.SerializePhase;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.stream.AbstractStream;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.hsf.util.concurrent.SettableFuture;
import com.taobao.middleware.logger.support.LoggerHelper;

/**
 * The consumer's remote call: sends the invocation to its target address over a client stream and
 * returns the future of its result.
 */
@Scope(Scope.Option.PROTOTYPE)
@Name("HSF")
public class RemotingRPCProtocolComponent implements InvocationHandler {

    /**
     * Set by the optimized hessian feature; while false, a target that offers optimized hessian2
     * is called with plain hessian2.
     */
    public static volatile boolean ENABLE_OPTIMIZED_HESSIAN;

    /**
     * Read once; when set it outranks the timeouts published by the provider.
     */
    private static final Integer DEFAULT_HSF_CLIENT_TIMEOUT = Integer.getInteger("defaultHsfClientTimeout");

    /**
     * Looked up once per instance, when the field initializer runs during construction.
     */
    private final Client client = HSFServiceContainer.getInstance(Client.class);

    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        // The context is filled before the connection attempt, so it already holds the URL, types
        // and timeout if the connect check below throws.
        ServiceURL url = invocation.getTargetAddress();
        InvokerContext invokerContext = invocation.getInvokerContext();
        invokerContext.setUrl(url);
        invokerContext.setProtocolType(url.getProtocolType());
        invokerContext.setSerializeType(serializeType(url));
        invokerContext.setTimeout(readTimeout(invocation, url));

        // A null stream means no connection; the HSF-0085 error carries the host, the port and the
        // target service's unique name.
        ClientStream stream = client.of(url);
        if (stream == null) {
            throw new HSFException(LoggerHelper.getErrorCodeStr("HSF", "HSF-0085", "HSF",
                    "[HSF-Consumer] can not connect to " + url.getHost() + ":" + url.getPort()
                            + ", target serviceName:" + invocation.getTargetServiceUniqueName()));
        }
        invokerContext.setRemoteIp(stream.remoteIp());

        // The factory is picked by the URL's protocol byte, and the packet it creates supplies the
        // request id stored next.
        RequestPacket packet = PacketFactorySelector.getInstance().select(url.getProtocolType())
                .clientCreate(invocation, stream);
        invokerContext.setRequestId(packet.requestId());
        SettableFuture<ResponsePacket> responseFuture = Futures.createSettableFuture();
        ResponseMessageAnswerHandler answerHandler = new ResponseMessageAnswerHandler(
                invocation.getApplicationModel(), SerializePhase.IO, responseFuture, stream);
        // The handler is attached before the packet is sent, so the packet leaves carrying it.
        packet.setMessageAnswerHandler(answerHandler);
        ((AbstractStream) stream).send(packet);
        // Futures.map applies the handler to the response packet once responseFuture completes, so
        // the caller receives the RPCResult rather than the raw packet.
        return Futures.map(responseFuture, (Func1<ResponsePacket, RPCResult>) answerHandler);
    }

    private byte serializeType(ServiceURL url) {
        byte serializeType = url.getSerializeType();
        // Example: with the flag false and a URL offering the optimized hessian2 code, hessian2's
        // code is returned; any other code, or a true flag, passes through unchanged, and the URL
        // itself is left as it is.
        if (!ENABLE_OPTIMIZED_HESSIAN && serializeType == SerializeType.OPTIMIZED_HESSIAN2.getCode()) {
            return SerializeType.HESSIAN2.getCode();
        }
        return serializeType;
    }

    /**
     * The consumer's method and service timeouts first, then the defaultHsfClientTimeout system
     * property, then the provider's method timeout and service timeout from the target URL.
     */
    private int readTimeout(Invocation invocation, ServiceURL url) {
        String methodName = invocation.getMethodName();
        ConsumerMethodModel methodModel = invocation.getClientInvocationContext().getMethodModel();
        if (methodModel != null && methodModel.getMetadata() != null) {
            ServiceMetadata metadata = methodModel.getMetadata();
            MethodSpecial methodSpecial = metadata.getMethodSpecial(methodName);
            // Zero or negative timeouts count as unset and fall through to the next source; for
            // example, a method special of 0 with service metadata of 3000 yields 3000.
            if (methodSpecial != null && methodSpecial.getClientTimeout() > 0) {
                return (int) methodSpecial.getClientTimeout();
            }
            if (metadata.getTimeout() > 0) {
                return metadata.getTimeout();
            }
        }
        // Returned without a sign check; with the property at 5000 and no positive consumer value,
        // 5000 wins even over a provider method timeout of 1000.
        if (DEFAULT_HSF_CLIENT_TIMEOUT != null) {
            return DEFAULT_HSF_CLIENT_TIMEOUT;
        }
        if (url.getMethodSpecials() != null) {
            for (MethodSpecial methodSpecial : url.getMethodSpecials()) {
                // Matching is by method name alone, so overloads share one entry, and the first
                // match with a positive timeout wins.
                if (methodSpecial.getMethodName().equals(methodName) && methodSpecial.getClientTimeout() > 0) {
                    return (int) methodSpecial.getClientTimeout();
                }
            }
        }
        // Returned as is, even when it is zero.
        return url.getTimeout();
    }
}
