/*
 * A provider-side filter that converts TOP-serialized requests through the ServiceInvokeTransform
 * registered for the target service. It works on two chains: Dubbo's Filter together with
 * TopServerListener, and the ServerFilter invoke together with onResponse. Each path looks up the
 * transform by service unique name, rewrites the arguments and argument types before the service
 * runs, and stores the originals on the invocation. After a successful call, it has the same
 * transform convert the result using those originals. Failures are tagged TOP1 (no transform),
 * TOP2 (request conversion threw) or TOP3 (response conversion threw).
 */
package com.taobao.hsf.top;

import com.taobao.hsf.ServiceInvokeTransform;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.io.IOContextUtil;
import com.taobao.hsf.io.RequestContext;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.rpc.HSFOutboundRpcResult;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.hsf.util.concurrent.DefaultListenableFuture;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.support.LoggerHelper;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.AsyncRpcResult;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.ListenableFilter;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.RpcInvocation;

/**
 * TOP Server端Filter, in Dubbo's filter chain and, as a ServerFilter, in the main line's (the main
 * line's members are those of 004's copy of this class).
 *
 */
@Activate(group = "provider", order = 100)
@Order(100)
public class TopServerFilter extends ListenableFilter implements ServerFilter {

    /**原始的参数值在Invocation里面的key*/
    private static final String TOP_ORIGINAL_ARGS_KEY = "_top_original_args";

    /**原始的参数类型在Invocation里面的key*/
    private static final String TOP_ORIGINAL_ARG_TYPES_KEY = "_top_original_arg_types";

    /**
     * Put only after the Dubbo path has converted the request; TopServerListener converts a
     * response only when this marker is present.
     */
    private static final String IS_TOP_KEY = "is_top";

    public TopServerFilter(){
        // This listener is what converts results on the Dubbo chain.
        this.listener = new TopServerListener();
    }

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        URL url = invoker.getUrl();
        String serviceUniqueName = HSFServiceNameUtil.getHSFServiceUniqueName(url);
        String methodName = invocation.getMethodName();
        RequestContext requestContext = IOContextUtil.getRequestContext(invocation);
        if(requestContext == null) {
            return invoker.invoke(invocation);
        }
        byte protocol = requestContext.getSerializeType();
        if (3 != protocol) {
            return invoker.invoke(invocation);
        }
        Object[] originalArgs = null;
        String[] originalArgTypes = null;
        ServiceInvokeTransform transform = ServiceInvokeTransform.Helper.find(serviceUniqueName);

        // With no registered transform, the service is not called; the error result is returned at
        // once as a completed async result.
        if (null == transform) {
            HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
            hsfOutboundRpcResult.setStatus(ResponseStatus.TOP_SERVICE_TRANSFORMER_NOT_FOUND);
            hsfOutboundRpcResult.setErrorMsg(LoggerHelper.getErrorCodeStr("hsf", "HSF-0029", "BIZ", "There is no TOP transformer for Service:[" + serviceUniqueName + "]"));
            hsfOutboundRpcResult.setErrorType("TOP1");

            return AsyncRpcResult.newDefaultAsyncResult(hsfOutboundRpcResult, invocation);
        }
        try {
            originalArgs = invocation.getArguments();
            // Parameter types are turned into class names because transforms work with names; the
            // converted names are turned back into classes for the invocation.
            originalArgTypes = ClassUtils.convertClasses2ClassNames(invocation.getParameterTypes());
            invocation.put(TOP_ORIGINAL_ARGS_KEY, originalArgs);
            invocation.put(TOP_ORIGINAL_ARG_TYPES_KEY, originalArgTypes);
            ((RpcInvocation) invocation).setArguments(transform.transformRequest(methodName, originalArgs, originalArgTypes));
            ((RpcInvocation) invocation).setParameterTypes(ClassUtils.convertClassNames2Classes(transform.transformRequestTypes(methodName, originalArgs, originalArgTypes)));
        } catch (Exception e) {
            HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
            hsfOutboundRpcResult.setStatus(ResponseStatus.TOP_TRANSFORMER_ERROR);
            hsfOutboundRpcResult.setErrorType("TOP2");
            hsfOutboundRpcResult.setErrorMsg("Failed to convert arguments for TOP Service:[" + serviceUniqueName + "]. Caused by:" + e.getMessage());

            return AsyncRpcResult.newDefaultAsyncResult(hsfOutboundRpcResult, invocation);
        }
        // Set only after both conversions succeed, so the listener leaves the early error results
        // above untouched.
        invocation.put(IS_TOP_KEY, Boolean.TRUE);

        return invoker.invoke(invocation);
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler,
                                              com.taobao.hsf.invocation.Invocation invocation) throws Throwable {
        if (invocation.getSerializeType() != SerializeType.TOP.getCode()) {
            return invocationHandler.invoke(invocation);
        }
        String serviceUniqueName = invocation.getTargetServiceUniqueName();
        String methodName = invocation.getMethodName();
        ServiceInvokeTransform transform = ServiceInvokeTransform.Helper.find(serviceUniqueName);
        if (null == transform) {
            return error(ResponseStatus.TOP_SERVICE_TRANSFORMER_NOT_FOUND, "TOP1", LoggerHelper.getErrorCodeStr("hsf",
                    "HSF-0029", "BIZ", "There is no TOP transformer for Service:[" + serviceUniqueName + "]"));
        }
        // Both transform calls receive the untouched originals, because transformRequestTypes is
        // still given originalArgs after the arguments have been replaced.
        Object[] originalArgs = invocation.getMethodArgs();
        String[] originalArgTypes = invocation.getMethodArgSigs();
        try {
            invocation.setMethodArgs(transform.transformRequest(methodName, originalArgs, originalArgTypes));
            invocation.setMethodArgSigs(transform.transformRequestTypes(methodName, originalArgs, originalArgTypes));
        } catch (Exception e) {
            return error(ResponseStatus.TOP_TRANSFORMER_ERROR, "TOP2", "Failed to convert arguments for TOP Service:["
                    + serviceUniqueName + "]. Caused by:" + e.getMessage());
        }
        // set only after a successful conversion: onResponse converts the results of these alone
        invocation.put(TOP_ORIGINAL_ARGS_KEY, originalArgs);
        invocation.put(TOP_ORIGINAL_ARG_TYPES_KEY, originalArgTypes);
        return invocationHandler.invoke(invocation);
    }

    @Override
    public void onResponse(com.taobao.hsf.invocation.Invocation invocation, RPCResult rpcResult) {
        Object[] originalArgs = (Object[]) invocation.get(TOP_ORIGINAL_ARGS_KEY);
        if (originalArgs == null || rpcResult.isError()) {
            return;
        }
        String serviceUniqueName = invocation.getTargetServiceUniqueName();
        ServiceInvokeTransform transform = ServiceInvokeTransform.Helper.find(serviceUniqueName);
        if (transform == null) {
            return;
        }
        try {
            rpcResult.setAppResponse(transform.transformResponse(invocation.getMethodName(), originalArgs,
                    (String[]) invocation.get(TOP_ORIGINAL_ARG_TYPES_KEY), rpcResult.getAppResponse()));
        } catch (Exception e) {
            rpcResult.getHsfResponse().setStatus(ResponseStatus.TOP_TRANSFORMER_ERROR);
            rpcResult.setErrorType("TOP3");
            rpcResult.setErrorMsg("Failed to convert result for TOP Service:[" + serviceUniqueName + "]. Caused by:"
                    + e.getMessage());
        }
    }

    /**
     * Builds an already-completed future holding an RPCResult whose HSFResponse carries the given
     * status, so callers get the error without the service being invoked.
     */
    private static ListenableFuture<RPCResult> error(ResponseStatus status, String errorType, String errorMsg) {
        RPCResult rpcResult = new RPCResult();
        HSFResponse hsfResponse = new HSFResponse();
        rpcResult.setHsfResponse(hsfResponse);
        hsfResponse.setStatus(status);
        rpcResult.setErrorType(errorType);
        rpcResult.setErrorMsg(errorMsg);
        DefaultListenableFuture<RPCResult> future = Futures.createSettableFuture();
        future.set(rpcResult);
        return future;
    }

    /**
     * Converts the value only for invocations marked is_top whose result has no exception, reading
     * the originals that the filter stored. If conversion fails, an HSFOutboundRpcResult is marked
     * TOP_TRANSFORMER_ERROR with type TOP3, and any other result type makes this method throw
     * RpcException instead.
     */
    static class TopServerListener implements Filter.Listener {

        @Override
        public void onResponse(Result result, Invoker<?> invoker, Invocation invocation) {
            if(invocation.get(IS_TOP_KEY) != null && !result.hasException()) {
                String serviceUniqueName = HSFServiceNameUtil.getHSFServiceUniqueName(invoker.getUrl());
                ServiceInvokeTransform transform = ServiceInvokeTransform.Helper.find(serviceUniqueName);
                if(transform != null) {
                    try {
                        Object[] originalArgs = (Object[]) invocation.get(TOP_ORIGINAL_ARGS_KEY);
                        String[] originalArgTypes = (String[]) invocation.get(TOP_ORIGINAL_ARG_TYPES_KEY);
                        result.setValue(transform.transformResponse(invocation.getMethodName(), originalArgs, originalArgTypes, result.getValue()));
                    }catch (Exception e) {
                        if(!(result instanceof HSFOutboundRpcResult)) {
                            throw new RpcException("Failed to convert result for TOP Service:[" + serviceUniqueName + "]. Caused by:" + e.getMessage());
                        }
                        HSFOutboundRpcResult hsfOutboundRpcResult = (HSFOutboundRpcResult)result;
                        hsfOutboundRpcResult.setStatus(ResponseStatus.TOP_TRANSFORMER_ERROR);
                        hsfOutboundRpcResult.setErrorType("TOP3");
                        hsfOutboundRpcResult.setErrorMsg("Failed to convert result for TOP Service:[" + serviceUniqueName + "]. Caused by:" + e.getMessage());
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t, Invoker<?> invoker, Invocation invocation) {

        }
    }
}
