/*
 * Rewrites a generic $invoke call into a call of the provider's own method before passing it down
 * the chain, then generalizes that call's answer on the way back. invoke and onResponse share
 * state only through the IS_GENERIC_KEY attribute on the Invocation. invoke sets it only after a
 * successful rewrite, and onResponse changes the response only when it is set.
 */
package com.taobao.hsf.rpc.generic;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.PojoUtils;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * 服务端进行泛化调用的处理
 * <p>
 * A call of $invoke(methodName, parameterTypes, args) becomes a call of the named method with the
 * arguments made into its parameter types; its answer (a value or an exception) goes back generalized.
 */
@Order(150)
public class GenericInvocationServerFilter implements ServerFilter {

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        Object[] args = invocation.getMethodArgs();
        // Only a three-argument $invoke is rewritten. Any other call, or an $invoke with another
        // argument count, goes on unchanged. Example: $invoke("hello", {"java.lang.String"},
        // {"bob"}) is looked up as hello(String).
        if ("$invoke".equals(invocation.getMethodName()) && args != null && args.length == 3) {
            ProviderServiceModel serviceModel = invocation.getApplicationModel()
                    .getProvidedServiceModel(invocation.getTargetServiceUniqueName());
            // An unknown service yields a null method model, so the call also passes through
            // unchanged.
            ProviderMethodModel methodModel = serviceModel == null ? null
                    : serviceModel.getMethodModel((String) args[0], (String[]) args[1]);
            if (methodModel != null) {
                invocation.setMethodName(methodModel.getMethodName());
                invocation.setMethodArgSigs(methodModel.getMethodArgTypes());
                invocation.setParameterClasses(methodModel.getParameterTypes());
                // Name, signature and parameter classes are set before the arguments are converted
                // with both raw and generic parameter types.
                invocation.setMethodArgs(PojoUtils.realize((Object[]) args[2], methodModel.getParameterTypes(),
                        methodModel.getGenericParameterTypes()));
                // The mark is set last, so only a fully rewritten call gets its answer
                // generalized.
                invocation.put(IS_GENERIC_KEY, Boolean.TRUE);
            }
        }
        return invocationHandler.invoke(invocation);
    }

    @Override
    public void onResponse(final Invocation invocation, RPCResult rpcResult) {
        HSFResponse response = rpcResult.getHsfResponse();
        // A call without the mark, or a result without an HSFResponse, is left as it is.
        if (invocation.get(IS_GENERIC_KEY) != null && response != null) {
            response.setAppResponse(PojoUtils.generalize(response.getAppResponse()));
        }
    }

    public static AttributeKey IS_GENERIC_KEY = Invocation.ATTRIBUTE_NAMESPACE.create("_is_generic");
}
