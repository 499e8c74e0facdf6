/*
 * Bridges inbound HSF requests onto Dubbo exporters. A request from the main transport is rebuilt
 * as an HSFInboundRpcInvocation. It is matched first to a ProviderModel, then to an Exporter in
 * the shared static exporterMap, and its invoker is called. Values, business exceptions, missing
 * services and unexpected throwables are each written to the given Output as an
 * HSFOutboundRpcResult. addExporter has to run before a service can be reached: it fills
 * exporterMap and registers a handler in the main application that routes calls back into this
 * class.
 */
package com.taobao.hsf.rpc;

import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.io.IOContextUtil;
import com.taobao.hsf.io.Output;
import com.taobao.hsf.io.RequestContext;
import com.taobao.hsf.io.RequestProcessor;
import com.taobao.hsf.io.ResponseContext;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.rpc.AsyncRpcResult;
import org.apache.dubbo.rpc.Exporter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.model.ProviderModel;

public class HSFRequestProcessor implements RequestProcessor {

    private Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Resolved once, when the class loads, as the default ThreadPoolService extension; both
     * executor methods read their executors from it.
     */
    private static ThreadPoolService threadPoolService = ExtensionLoader.getExtensionLoader(ThreadPoolService.class).getDefaultExtension();

    /**
     * Static and public, so every instance shares it, including the one created per call in
     * addExporter; keyed by the service unique key passed to addExporter.
     */
    public static Map<String, Exporter<?>> exporterMap = new ConcurrentHashMap<>();

    /**
     * The response context is built before the provider lookup, so even a not-found reply carries
     * the request id and the protocol and serialization types. On the async path this returns OK
     * at once, and the real status reaches the caller only through output.
     */
    public ResponseStatus handleRequest(HSFInboundRpcInvocation invocation, Output output) {
        String serviceName = invocation.getServiceKey();
        String group = (String)invocation.getObjectAttachment("target_group");
        RequestContext requestContext = (RequestContext) invocation.getContext();
        ResponseContext responseContext = createResponseContext(requestContext);

        ProviderModel providerModel = findProviderModel(serviceName);
        if (providerModel == null) {
            return serviceNotFound(output, invocation, responseContext, serviceName);
        } else {
            //1.find exporter
            Exporter<?> exporter = findExporter(providerModel);
            // The provider model, request context, start time and unique name are attached before
            // invoke, so code in the invoker chain, such as a lookup through ModelUtil, can read
            // them from the invocation.
            ModelUtil.setProviderModel(invocation,providerModel);
            IOContextUtil.setRequestContext(invocation, requestContext);
            invocation.put("startTime",System.currentTimeMillis());
            invocation.setTargetServiceUniqueName(providerModel.getServiceKey());
            // If findExporter found no map entry, getInvoker throws a NullPointerException here,
            // which is caught below and answered as UNKNOWN_ERROR.
            try {
                Invoker<?> invoker = exporter.getInvoker();

                invocation.setInvoker(invoker);

                Result result = invoker.invoke(invocation);
                if (result instanceof AsyncRpcResult) {
                    AsyncRpcResult asyncRpcResult = (AsyncRpcResult) result;
                    // The reply is flushed from whenComplete, possibly on another thread; a failed
                    // future is answered as UNKNOWN_ERROR instead of through writeRpcResult.
                    asyncRpcResult.getResponseFuture().whenComplete((response, error) -> {
                        if (error != null) {
                            onServerException(output, responseContext, error);
                            return;
                        }
                        Result appResult = asyncRpcResult.getAppResponse();
                        writeRpcResult(output, responseContext, appResult);
                    });
                } else {
                    writeRpcResult(output, responseContext, result);
                }

            } catch (Throwable throwable) {
                // Throwables from invoke or from the synchronous write are answered as
                // UNKNOWN_ERROR and logged.
                return onServerException(output, responseContext, throwable);
            }
        }
        return ResponseStatus.OK;
    }

    /**
     * A request decoded by the main line's transport, handed on as this line's inbound invocation.
     */
    @Override
    public ResponseStatus handleRequest(com.taobao.hsf.invocation.Invocation invocation, Output output) {
        // Request props are copied twice, into a new HashMap of attachments and into the
        // attributes; the new context takes its protocol type, serialize type and remote IP from
        // the incoming invocation.
        HSFInboundRpcInvocation inbound = new HSFInboundRpcInvocation(invocation.getTargetServiceUniqueName());
        inbound.setMethodName(invocation.getMethodName());
        inbound.setMethodSigs(invocation.getMethodArgSigs());
        inbound.setParameterTypes(invocation.getParameterClasses());
        inbound.setArguments(invocation.getMethodArgs());
        inbound.setObjectAttachments(new java.util.HashMap<String, Object>(invocation.getRequestProps()));
        inbound.getAttributes().putAll(invocation.getRequestProps());
        RequestContext requestContext = new RequestContext();
        requestContext.setProtocolType(invocation.getInvokerContext().getProtocolType());
        requestContext.setSerializeType(invocation.getSerializeType());
        requestContext.setRemoteIp(invocation.getPeerIP());
        inbound.setContext(requestContext);
        return handleRequest(inbound, output);
    }

    /**
     * Returns null only if both lookups miss. When the exact key misses and ends in ":0.0.0", it
     * retries with the text before the first colon plus ":null", since concatenating a null String
     * yields "null"; for example "com.foo.Api:0.0.0" is retried as "com.foo.Api:null".
     */
    private ProviderModel findProviderModel(String serviceName) {
        ProviderModel providerModel = ModelUtil.getProviderModel(serviceName);
        if (providerModel == null) {
            if (serviceName.endsWith(":0.0.0")) {
                String dubboServiceUniqueName = serviceName.split(":")[0] + ":" + (String) null;
                return ModelUtil.getProviderModel(dubboServiceUniqueName);
            }
        }
        return providerModel;
    }

    /**
     * Copies the fields a reply needs to match its request, including whether attachments may be
     * sent back.
     */
    private ResponseContext createResponseContext(RequestContext requestContext) {
        ResponseContext responseContext = new ResponseContext();
        responseContext.setProtocolType(requestContext.getProtocolType());
        responseContext.setRequestId(requestContext.getRequestId());
        responseContext.setSerializeType(requestContext.getSerializeType());
        responseContext.setResponseAttachmentSupported(requestContext.isResponseAttachmentSupported());
        return responseContext;
    }

    /**
     * A provider whose metadata has no group is looked up by the HSF unique name built from that
     * metadata; otherwise by getServiceName(). A miss returns null.
     */
    private Exporter<?> findExporter(ProviderModel providerModel) {
        if (providerModel.getServiceMetadata().getGroup() == null) {
            return exporterMap.get(HSFServiceNameUtil.getHSFServiceUniqueName(providerModel.getServiceMetadata()));
        } else {
            return exporterMap.get(providerModel.getServiceName());
        }
    }

    /**
     * A result that is already an HSFOutboundRpcResult only gets the response context and is
     * flushed as is. Any other result is converted: with an exception it becomes SERVICE_ERROR
     * carrying that exception, otherwise OK carrying the value. Attachments are copied only when
     * the request said response attachments are supported.
     */
    private void writeRpcResult(Output output, ResponseContext responseContext, Result result) {
        if (result instanceof HSFOutboundRpcResult) {
            HSFOutboundRpcResult hsfOutboundRpcResult = (HSFOutboundRpcResult) result;
            hsfOutboundRpcResult.setContext(responseContext);
            output.flush(hsfOutboundRpcResult);
        } else {
            HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
            hsfOutboundRpcResult.setContext(responseContext);
            if (result.hasException()) {
                hsfOutboundRpcResult.setStatus(ResponseStatus.SERVICE_ERROR);
                hsfOutboundRpcResult.setException(result.getException());
            } else {
                hsfOutboundRpcResult.setStatus(ResponseStatus.OK);
                hsfOutboundRpcResult.setValue(result.getValue());
            }
            if (responseContext.isResponseAttachmentSupported()) {
                hsfOutboundRpcResult.setObjectAttachments(result.getObjectAttachments());
            }
            output.flush(hsfOutboundRpcResult);
        }
    }

    @Override
    public Executor executor() {
        return threadPoolService.getExecutorManager().getDefaultExecutor();
    }

    @Override
    public Executor executor(String serviceUniqueName) {
        return threadPoolService.getExecutorManager().getExecutor(serviceUniqueName);
    }

    /**
     * Synchronized together with removeExporter. putIfAbsent keeps the first exporter stored under
     * a key, but the handler below is registered under the HSF name from this exporter's URL on
     * every call.
     */
    public static synchronized void addExporter(String serviceUniqueKey, Exporter exporter) {
        exporterMap.putIfAbsent(serviceUniqueKey, exporter);
        // The main line's transport finds the service by its HSF name in the main application.
        String hsfName = HSFServiceNameUtil.getHSFServiceUniqueName(exporter.getInvoker().getUrl());
        com.taobao.hsf.model.ApplicationModel application = com.taobao.hsf.model.ApplicationModelFactory.getMainApplicationModel();
        com.taobao.hsf.model.ApplicationModelFactory.put(hsfName, application);
        // The handler makes a new processor per call and returns a settable future that completes
        // when a reply is flushed, on both the synchronous and the async path.
        application.getProviderService2Invoker().put(hsfName, invocation -> {
            com.taobao.hsf.util.concurrent.DefaultListenableFuture<com.taobao.hsf.invocation.RPCResult> future =
                com.taobao.hsf.util.concurrent.Futures.createSettableFuture();
            new HSFRequestProcessor().handleRequest(invocation, new Output() {
                public void flush(com.taobao.hsf.invocation.RPCResult response) {
                    future.set(response);
                }

                public String targetAddress() {
                    return invocation.getPeerIP();
                }
            });
            return future;
        });
    }

    public static synchronized void removeExporter(String serviceUniqueKey, Exporter exporter) {
        // Only the exporterMap entry is removed; the exporter argument is not read.
        exporterMap.remove(serviceUniqueKey);
    }

    /**
     * Replies SERVICE_NOT_FOUND with the name that was looked up, then logs it under code
     * HSF-0068.
     */
    private ResponseStatus serviceNotFound(Output output, Invocation invocation, ResponseContext responseContext, String serviceUniqueName) {
        HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
        hsfOutboundRpcResult.setContext(responseContext);
        hsfOutboundRpcResult.setErrorMsg("[HSF-Provider] cannot found service, service name : " + serviceUniqueName);
        hsfOutboundRpcResult.setStatus(ResponseStatus.SERVICE_NOT_FOUND);
        output.flush(hsfOutboundRpcResult);
        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF" , "HSF-0068" , "HSF", "[HSF-Provider] cannot found service, service name : " + serviceUniqueName);
        LOGGER.error("HSF-0068", errorCodeStr);
        return ResponseStatus.SERVICE_NOT_FOUND;
    }

    /**
     * Only the throwable's message is sent to the caller; the full throwable is logged under code
     * HSF-0067.
     */
    private ResponseStatus onServerException(Output output, ResponseContext responseContext, Throwable throwable) {
        HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
        hsfOutboundRpcResult.setContext(responseContext);
        hsfOutboundRpcResult.setErrorMsg("HSF Server unexpected exception:" + throwable.getMessage());
        hsfOutboundRpcResult.setStatus(ResponseStatus.UNKNOWN_ERROR);
        output.flush(hsfOutboundRpcResult);
        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                "HSF-0067", "HSF",
                "hsf server got unexpected exception.");
        LOGGER.error("HSF-0067", errorCodeStr, throwable);
        return ResponseStatus.UNKNOWN_ERROR;
    }
}
