package com.taobao.hsf.top;

import com.taobao.hsf.ServiceInvokeTransform;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.util.concurrent.DefaultListenableFuture;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.support.LoggerHelper;

/**
 * TOP Server端Filter: a request of the TOP serialization reaches the service through the
 * {@link ServiceInvokeTransform} registered for it, which converts its arguments and then the
 * result (TOP1: none registered, TOP2/TOP3: a conversion failed).
 */
@Order(100)
public class TopServerFilter implements ServerFilter {

    /**原始的参数值在Invocation里面的key*/
    private static final String TOP_ORIGINAL_ARGS_KEY = "_top_original_args";

    /**原始的参数类型在Invocation里面的key*/
    private static final String TOP_ORIGINAL_ARG_TYPES_KEY = "_top_original_arg_types";

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation)
            throws Throwable {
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
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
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
}
