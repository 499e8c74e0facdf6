/*
 * Dispatches each incoming HSF request packet to an executor, where it is decoded and handled.
 * process looks up the provider model by the packet's service unique name. If that fails and the
 * name ends in ":0.0.0", it retries under a ":null" suffix. getExecutor then picks a per-method
 * executor from the service metadata, else the service-wide one, else the processor's own. A
 * RequestHandler runs on that executor with the context class loader switched to the service
 * interface's loader and passes the decoded invocation to the processor. Failures are answered on
 * the same stream: scheduling failures as THREADPOOL_BUSY, decode or handling failures as
 * SERVER_SERIALIZE_ERROR.
 */
package com.taobao.hsf.message;

import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.io.PacketFactory;
import com.taobao.hsf.io.PacketFactorySelector;
import com.taobao.hsf.io.RequestProcessor;
import com.taobao.hsf.io.ResponseContext;
import com.taobao.hsf.io.RpcOutput;
import com.taobao.hsf.io.common.ThreadLocalCache;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.serialize.SerializerSelector;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rpc.HSFInboundRpcInvocation;
import com.taobao.hsf.rpc.HSFOutboundRpcResult;
import com.taobao.hsf.util.ClassLoaderUtil;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.middleware.logger.Logger;

import java.util.Map;
import java.util.concurrent.Executor;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.model.ProviderModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;

@Activate
public class HSFServerHandler implements ServerHandler<HSFRequestPacket> {
    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Attribute key under which each decoded invocation carries its ServerStream.
     */
    private static final String STREAM_KEY = "_stream";
    /**
     * The "hsf" RequestProcessor extension, resolved once per handler instance; it serves both as
     * the fallback executor source and as the request handler.
     */
    private RequestProcessor processor = ExtensionLoader.getExtensionLoader(RequestProcessor.class).getExtension(
        "hsf");

    @Override
    public void process(final HSFRequestPacket packet, final ServerStream serverStream) {
        try {
            String serviceUniqueName = packet.serviceUniqueName();

            ProviderModel providerModel = ModelUtil.getProviderModel(serviceUniqueName);

            if (providerModel == null && serviceUniqueName.endsWith(":0.0.0")) {
                // String concatenation with null yields the literal text, so "com.foo.Api:0.0.0"
                // becomes "com.foo.Api:null".
                String dubboServiceUniqueName = serviceUniqueName.split(":")[0] + ":" + null;
                providerModel = ModelUtil.getProviderModel(dubboServiceUniqueName);
                if (providerModel != null) {
                    // The provider's own service key replaces the requested name, so the
                    // processor-executor fallback in getExecutor uses the key the provider is
                    // registered under.
                    serviceUniqueName = providerModel.getServiceKey();
                }

            }

            // Any Throwable raised while choosing the executor or submitting to it, such as a
            // rejection from a saturated pool, lands in the catch below and is answered as a busy
            // thread pool.
            Executor executor = getExecutor(providerModel, serviceUniqueName, packet, serverStream);
            ClassLoader classLoader = findCandidateClassloader(providerModel);
            RequestHandler requestHandler = new RequestHandler(classLoader, serverStream, packet, processor);
            executor.execute(requestHandler);
        } catch (Throwable t) {
            LOGGER.error("HSF-0027", "Local HSF thread pool is full." + t.getMessage());
            processPoolFullError(packet, serverStream);
        }
    }

    /**
     * Holds everything one request needs, so decoding and handling run on the chosen executor's
     * thread rather than on the thread that called process.
     */
    private static class RequestHandler implements Runnable {
        private ClassLoader classLoader;
        private ServerStream stream;
        private HSFRequestPacket packet;
        private RequestProcessor processor;

        public RequestHandler(ClassLoader classLoader, ServerStream stream,
                              HSFRequestPacket packet, RequestProcessor processor) {
            this.classLoader = classLoader;
            this.stream = stream;
            this.packet = packet;
            this.processor = processor;
        }

        @Override
        public void run() {

            // The previous loader is restored in finally; otherwise a pooled thread would keep
            // this service's loader for its next task.
            ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
            try {
                ClassLoaderUtil.switchContextLoader(classLoader);
                PacketFactory factory = PacketFactorySelector.getInstance().select(packet.protocolType());
                Invocation invocation = factory.serverGet(packet, stream);
                // Addresses and the stream are attached before handleRequest so they are present
                // for the whole handling path.
                invocation.put("local_address", stream.getLocalAddress());
                invocation.put("remote_address", stream.getRemoteAddress());
                invocation.put(STREAM_KEY, stream);
                processor.handleRequest((HSFInboundRpcInvocation) invocation, new RpcOutput(invocation, stream));
            } catch (Throwable e) {
                // A Throwable from decoding or from handleRequest is logged and reported to the
                // client as a serialization error.
                LOGGER.error("HSF-0037", "decode error on channel " + stream, e);
                processSerializationError(packet, stream);
            } finally {
                ClassLoaderUtil.switchContextLoader(oldTCCL);
            }
        }
    }

    /**
     * Lookup order is method name, then "name~type1,type2", then the service's "Executor"
     * attribute, then processor.executor(serviceUniqueName). For example, with MethodExecutor keys
     * {"sayHello~java.lang.String"}, a call to sayHello(String) misses on "sayHello" and hits on
     * the identifier.
     */
    private Executor getExecutor(ProviderModel providerModel, String serviceUniqueName, HSFRequestPacket packet,
                                 ServerStream serverStream) {

        Executor executor = null;
        try {
            if (providerModel != null) {
                ServiceMetadata serviceMetadata = providerModel.getServiceMetadata();

                @SuppressWarnings("unchecked")
                Map<String, Executor> executorMap = (Map<String, Executor>) serviceMetadata.getAttribute(
                    "MethodExecutor");

                if (executorMap != null) {
                    // 探测method identifier，先找method 然后操作 $invoke 内部的method 然后操作all method
                    String methodName = findMethodName(packet, serverStream);
                    executor = executorMap.get(methodName);
                    if (executor != null) {
                        return executor;
                    }

                    String[] argTypes = findArgTypes(packet, serverStream);
                    executor = executorMap.get(getMethodIdentifier(methodName, argTypes));
                }

                if (executor == null) {
                    executor = (Executor) serviceMetadata.getAttribute("Executor");
                }
            }
        } catch (Throwable throwable) {
            LOGGER.error("HSF", "get executor error", throwable);
        }

        if (executor == null) {
            executor = processor.executor(serviceUniqueName);
        }
        return executor;
    }

    /**
     * For a generic "$invoke" call with three arguments, the real target method name is the first
     * serialized argument. It is deserialized here on the calling thread, using the packet's
     * serializer and the class named by the first argument type, so per-method executors also
     * apply to generic calls.
     */
    private static String findMethodName(HSFRequestPacket packet, ServerStream serverStream) throws Exception {
        String methodName = packet.methodName();
        if ("$invoke".equals(methodName) && packet.getArgs().length == 3) {
            Serializer serializer = SerializerSelector.getInstance().select(packet.serializeType());
            return (String) serializer.deserialize(packet.getArgs()[0],
                ClassUtils.forName(ThreadLocalCache.getString(packet.getArgTypes()[0])),
                serverStream);
        }
        return methodName;
    }

    /**
     * Mirrors findMethodName: for "$invoke" the second serialized argument is the String[] of real
     * parameter types. Otherwise each declared argument type is converted through
     * ThreadLocalCache.getString.
     */
    private static String[] findArgTypes(HSFRequestPacket packet, ServerStream serverStream) throws Exception {
        String methodName = packet.methodName();
        if ("$invoke".equals(methodName) && packet.getArgs().length == 3) {
            Serializer serializer = SerializerSelector.getInstance().select(packet.serializeType());
            return (String[]) serializer.deserialize(packet.getArgs()[1],
                ClassUtils.forName(ThreadLocalCache.getString(packet.getArgTypes()[1])),
                serverStream);
        }

        String[] argTypes = new String[packet.getArgTypes().length];
        for (int i = 0; i < argTypes.length; i++) {
            argTypes[i] = ThreadLocalCache.getString(packet.getArgTypes()[i]);
        }
        return argTypes;
    }

    public byte protocolType() {
        return 14;
    }

    /**
     * Builds the MethodExecutor key: ("sayHello", ["java.lang.String", "int"]) gives
     * "sayHello~java.lang.String,int", and a null or empty type array gives just "sayHello".
     */
    private static String getMethodIdentifier(String methodName, String[] parameterTypes) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(methodName);
        if (parameterTypes == null || parameterTypes.length == 0) {
            return stringBuilder.toString();
        }
        stringBuilder.append("~");
        for (int i = 0; i < parameterTypes.length; i++) {
            stringBuilder.append(parameterTypes[i]);

            if (i != parameterTypes.length - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The reply echoes the packet's request id, protocol type and serialize type, so it is framed
     * and correlated like the request that failed.
     */
    private static void processSerializationError(HSFRequestPacket packet, ServerStream serverStream) {
        HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
        hsfOutboundRpcResult.setStatus(ResponseStatus.SERVER_SERIALIZE_ERROR);
        hsfOutboundRpcResult.setErrorMsg(ResponseStatus.SERVER_SERIALIZE_ERROR.getMessage());
        ResponseContext responseContext = new ResponseContext();
        responseContext.setProtocolType(packet.protocolType());
        responseContext.setRequestId(packet.requestId());
        responseContext.setSerializeType(packet.serializeType());
        hsfOutboundRpcResult.setContext(responseContext);
        serverStream.write(hsfOutboundRpcResult);
    }

    /**
     * Same framing as processSerializationError, but with status THREADPOOL_BUSY.
     */
    private static void processPoolFullError(HSFRequestPacket packet, ServerStream serverStream) {
        HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
        ResponseContext responseContext = new ResponseContext();
        responseContext.setRequestId(packet.requestId());
        responseContext.setSerializeType(packet.serializeType());
        responseContext.setProtocolType(packet.protocolType());
        hsfOutboundRpcResult.setContext(responseContext);
        hsfOutboundRpcResult.setErrorMsg(ResponseStatus.THREADPOOL_BUSY.getMessage());
        hsfOutboundRpcResult.setStatus(ResponseStatus.THREADPOOL_BUSY);
        serverStream.write(hsfOutboundRpcResult);
    }

    /**
     * Without a provider model this returns the caller's current context loader, which
     * RequestHandler then installs on the worker thread.
     */
    public static ClassLoader findCandidateClassloader(ProviderModel providerModel) {

        if (providerModel != null) {
            return providerModel.getServiceInterfaceClass().getClassLoader();
        }

        return Thread.currentThread().getContextClassLoader();
    }

    /**
     * Only handlers created after this call see the new processor; a RequestHandler already
     * submitted keeps the one it captured.
     */
    void setProcessor(RequestProcessor processor) {
        this.processor = processor;
    }
}
