/*
 * Takes a decoded request packet on the server, chooses an executor for it, and runs the
 * invocation on that executor. For optimized Hessian2 packets the invocation is built at once, so
 * its decoded method name and arguments can guide the executor choice. For other packets it is
 * built inside the submitted task. The executor is looked up as a method-level pool by name, then
 * a method-level pool by name and argument types, then the service pool, then the processor's
 * default. Decode failures are answered with a serialize-error result, and failures to look up or
 * submit the task with a thread-pool-busy result.
 */
package com.taobao.hsf.io.remoting.hsf.message;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.PacketFactorySelector;
import com.taobao.hsf.io.RequestProcessor;
import com.taobao.hsf.io.RpcOutput;
import com.taobao.hsf.io.common.ThreadLocalCache;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.serialize.SerializerSelector;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.util.concurrent.Executor;

public class HSFServerHandler implements ServerHandler<HSFRequestPacket> {

    private static final Logger               log       = LoggerInit.LOGGER;

    /**
     * Taken from the container once per handler. It both handles requests and supplies the
     * fallback executor.
     */
    private RequestProcessor                         processor = HSFServiceContainer.getInstance(RequestProcessor.class);

    /**
     * Sets the current application as a side effect, using the main application model when the
     * service has no provider metadata. Returns that metadata, possibly null, so the caller can
     * choose the model to put on the invocation.
     */
    private static ServiceMetadata locateAndSetApplication(String serviceUniqueName) {
        ServiceMetadata providerMetadata = ApplicationModelFactory.getProviderMetadata(serviceUniqueName);
        ApplicationModel applicationModel;

        if (providerMetadata == null) {
            applicationModel = ApplicationModelFactory.getMainApplicationModel();
        } else {
            applicationModel = providerMetadata.getApplicationModel();
        }

        ApplicationModelFactory.setCurrentApplication(applicationModel);

        return providerMetadata;
    }

    public void process(final HSFRequestPacket packet, final ServerStream serverStream) {

        final String serviceUniqueName  = packet.serviceUniqueName();
        final Invocation ioInvocation;
        // Only this serialization type is decoded at once; the result feeds the method-level
        // executor lookup below.
        if (packet.serializeType() == SerializeType.OPTIMIZED_HESSIAN2.getCode()) {
            try {
                ServiceMetadata serviceMetadata = locateAndSetApplication(serviceUniqueName);

                ioInvocation = PacketFactorySelector.getInstance().select(packet.protocolType())
                        .serverGet(packet, serverStream);

                if (serviceMetadata != null) {
                    ioInvocation.setApplicationModel(serviceMetadata.getApplicationModel());
                    ioInvocation.getServerInvocationContext().setMetadata(serviceMetadata);
                } else {
                    ioInvocation.setApplicationModel(ApplicationModelFactory.getMainApplicationModel());
                }
            } catch (Throwable t) {
                // An eager decode failure answers with a serialize error, closes the stream and
                // returns, so no task is submitted.
                log.error("HSF-0037", t.getMessage() + "on channel: " + serverStream, t);
                processSerializationError(packet, serverStream);
                serverStream.close();
                return;
            }
        } else {
            // A null invocation tells the task to decode the packet itself.
            ioInvocation = null;
        }

        Executor executor = null;
        try {
            ServiceMetadata providerMetadata = ApplicationModelFactory.getProviderMetadata(serviceUniqueName);

            try {
                //泛化调用$invoke时, 用实际调用的方法名和参数类型查找方法级线程池
                if(providerMetadata != null && providerMetadata.getMethodExecutor() != null) {
                    // Uses the decoded name when the invocation exists; otherwise uses the name
                    // from the packet's raw method bytes.
                    String methodName = ioInvocation != null ? ioInvocation.getMethodName() : packet.methodName();
                    String[] argTypes = null;
                    // A generic "$invoke" call with exactly three arguments names its real method
                    // in argument 0 and that method's argument types in argument 1. Those are used
                    // for the pool lookup instead of "$invoke" itself.
                    if ("$invoke".equals(methodName)  && packet.getArgs().length == 3) {
                        if (ioInvocation != null) {
                            methodName = (String) ioInvocation.getMethodArgs()[0];
                            executor = providerMetadata.getMethodExecutor().get(methodName);
                            if (null == executor) {
                                argTypes = (String[])ioInvocation.getMethodArgs()[1];
                            }
                        } else {
                            // Without a decoded invocation, only argument 0 is deserialized, plus
                            // argument 1 when the name alone finds no pool. The third argument is
                            // never touched here.
                            Serializer serializer = SerializerSelector.getInstance().select(packet.serializeType());
                            methodName = (String) serializer.deserialize(packet.getArgs()[0],
                                    String.class,
                                    serverStream);
                            executor = providerMetadata.getMethodExecutor().get(methodName);
                            if (null == executor) {
                                argTypes = (String[])serializer.deserialize(packet.getArgs()[1],
                                        String[].class,
                                        serverStream);
                            }
                        }
                    } else {
                        // The lookup by name alone comes first; argument types are worked out only
                        // when it finds nothing.
                        executor = providerMetadata.getMethodExecutor().get(methodName);
                        if (null == executor) {
                            if (ioInvocation != null) {
                                argTypes = ioInvocation.getMethodArgSigs();
                            } else {
                                argTypes = new String[packet.getArgTypes().length];
                                for (int i = 0; i < argTypes.length; i++) {
                                    argTypes[i] = ThreadLocalCache.getString(packet.getArgTypes()[i]);
                                }
                            }
                        }
                    }
                    if (null == executor) {
                        // Falls back to the overloaded form of the key. For example, method "echo"
                        // with types {"java.lang.String","int"} is looked up as
                        // "echo~java.lang.String,int".
                        executor = providerMetadata.getMethodExecutor().get(getMethodIdentifier(methodName, argTypes));
                    }
                }

                // With no method-level pool, the service-wide executor is used.
                if(executor == null && providerMetadata != null){
                    executor = providerMetadata.getExecutor();
                }
            } catch (Throwable throwable) {
                // Lookup errors are logged and swallowed, so the request still runs on the service
                // or default executor.
                log.error("HSF", "get executor error", throwable);
            }
            // Reached with no provider metadata, or when neither a method nor a service pool was
            // found.
            if(executor == null) {
                executor = processor.executor(serviceUniqueName);
            }

            final Invocation finalIoInvocation = ioInvocation;

            //处理service执行时需要classloader切换
            executor.execute(new Runnable() {
                public void run() {
                    try {
                        Invocation invocation;
                        // Both branches set the current application from inside the task before
                        // the request is handled.
                        if (finalIoInvocation == null) {
                            ServiceMetadata serviceMetadata = locateAndSetApplication(serviceUniqueName);

                            invocation = PacketFactorySelector.getInstance()
                                    .select(packet.protocolType())
                                    .serverGet(packet, serverStream);

                            if (serviceMetadata != null) {
                                invocation.setApplicationModel(serviceMetadata.getApplicationModel());
                                invocation.getServerInvocationContext().setMetadata(serviceMetadata);
                            } else {
                                invocation.setApplicationModel(ApplicationModelFactory.getMainApplicationModel());
                            }
                        } else {
                            invocation = finalIoInvocation;
                            ApplicationModel applicationModel = invocation.getApplicationModel();
                            ApplicationModelFactory.setCurrentApplication(applicationModel);
                        }

                        // Connection addresses are attached under these keys before the processor
                        // sees the invocation.
                        invocation.put("local_address", serverStream.getLocalAddress());
                        invocation.put("remote_address", serverStream.getRemoteAddress());

                        processor.handleRequest(invocation, new RpcOutput(invocation, serverStream));
                    } catch (Throwable e) {
                        log.error("HSF-0037", "decode error on channel " + serverStream, e);
                        processSerializationError(packet, serverStream);
                    }
                }
            });
        } catch (Throwable t) {
            // Reached when executor lookup or task submission throws, for example on rejection.
            // The failure is always reported as THREADPOOL_BUSY, after setting the application
            // from the service name.
            ApplicationModelFactory.setApplication(packet.serviceUniqueName());
            log.error("HSF-0027", "Local HSF thread pool is full."+ t.getMessage());
            RPCResult rpcResult = new RPCResult();
            rpcResult.setHsfResponse(new HSFResponse());
            rpcResult.setErrorMsg(ResponseStatus.THREADPOOL_BUSY.getMessage());
            rpcResult.setStatus(ResponseStatus.THREADPOOL_BUSY.getCode());
            rpcResult.getResponseContext().setRequestId(packet.requestId());
            rpcResult.getResponseContext().setSerializeType(packet.serializeType());
            rpcResult.getResponseContext().setProtocolType(packet.protocolType());
            serverStream.write(rpcResult);
        }
    }

    /**
     * Copies the request id, serialize type and protocol code from the packet into the response
     * context, then writes the result to the stream.
     */
    private void processSerializationError(HSFRequestPacket packet, ServerStream serverStream) {
        RPCResult rpcResult = new RPCResult();
        rpcResult.setHsfResponse(new HSFResponse());
        rpcResult.setStatus(ResponseStatus.SERVER_SERIALIZE_ERROR.getCode());
        rpcResult.setErrorMsg(ResponseStatus.SERVER_SERIALIZE_ERROR.getMessage());
        rpcResult.getResponseContext().setRequestId(packet.requestId());
        rpcResult.getResponseContext().setSerializeType(packet.serializeType());
        rpcResult.getResponseContext().setProtocolType(packet.protocolType());
        serverStream.write(rpcResult);
    }

    /**
     * The same fixed code that both packet classes report.
     */
    public byte protocolType() {
        return 14;
    }

    /**
     * 根据方法参数名和类型生成的唯一方法标识
     *
     * @param methodName     方法名
     * @param parameterTypes 参数类型
     * @return 用作唯一标识的字符串
     */
    public static String getMethodIdentifier(String methodName, String[] parameterTypes) {
        // Builds the method-level pool key. A null or empty type list gives the bare name, so
        // ("echo", null) becomes "echo". Otherwise "~" and comma-joined types follow, so ("echo",
        // {"a","b"}) becomes "echo~a,b".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(methodName);
        if (parameterTypes != null && parameterTypes.length != 0) {
            stringBuilder.append("~");
            for (int i = 0; i < parameterTypes.length; i++) {
                stringBuilder.append(parameterTypes[i]);
                if (i != parameterTypes.length - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        return stringBuilder.toString();
    }
}
