/*
 * Resolves the provided service model and its method model for an invocation from the invocation's
 * ApplicationModel, then calls the method on the service instance and wraps the outcome in an
 * RPCResult. A missing service or method produces METHOD_NOT_FOUND with an explanatory message and
 * no call. Otherwise the status is OK and the call is timed and counted around the reflective
 * invoke. The result is always handed back in a future that is already set, so the call has
 * finished before invoke returns.
 */
package com.taobao.hsf.remoting.provider;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.internal.invocation.stats.InvocationStats;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.util.concurrent.DefaultListenableFuture;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.lang.reflect.InvocationTargetException;

/**
 * The end of a provider's chain: calls the target's method by reflection. What the method throws
 * becomes the app response of an OK result, for the consumer to throw. Each call is counted in the
 * application's "provider" InvocationStats.
 */
@Scope(Scope.Option.PROTOTYPE)
@Name("reflectInvocation")
public class ReflectInvocationHandler implements InvocationHandler {

    public ReflectInvocationHandler() {
    }

    /**
     * The service and method models are looked up in the invocation's application and kept in its
     * server context.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        RPCResult rpcResult = new RPCResult();
        HSFResponse hsfResponse = new HSFResponse();
        rpcResult.setHsfResponse(hsfResponse);

        ProviderServiceModel serviceModel = invocation.getApplicationModel()
                .getProvidedServiceModel(invocation.getTargetServiceUniqueName());
        // A null service model skips the method lookup, so an unknown service also reports
        // METHOD_NOT_FOUND. The method is matched on both its name and its argument signatures.
        ProviderMethodModel methodModel = serviceModel == null ? null
                : serviceModel.getMethodModel(invocation.getMethodName(), invocation.getMethodArgSigs());
        if (methodModel == null) {
            hsfResponse.setStatus(ResponseStatus.METHOD_NOT_FOUND);
            rpcResult.setErrorMsg("[HSF-Provider] can not found method " + invocation.getMethodName() + " of service "
                    + invocation.getTargetServiceUniqueName());
        } else {
            // Stores both models in the server context before the call, so anything reading that
            // context during the method call sees the resolved models.
            invocation.getServerInvocationContext().setServiceModel(serviceModel);
            invocation.getServerInvocationContext().setMethodModel(methodModel);
            hsfResponse.setStatus(ResponseStatus.OK);
            InvocationStats<ProviderMethodModel, ?> stats = invocation.getApplicationModel().getServiceContainer()
                    .getInstance(InvocationStats.class, "provider");
            // The thread count goes up before the call and down in the finally block, so it stays
            // balanced whether the method returns or throws.
            stats.increaseThreadCount(methodModel);
            long start = System.currentTimeMillis();
            try {
                // Only InvocationTargetException is caught. IllegalAccessException,
                // IllegalArgumentException from mismatched arguments and similar errors propagate
                // out of invoke, after the finally block has updated the stats.
                hsfResponse.setAppResponse(methodModel.getMethod().invoke(serviceModel.getServiceInstance(),
                        invocation.getMethodArgs()));
            } catch (InvocationTargetException e) {
                // The target's own exception is stored instead of the reflection wrapper, so the
                // original exception type reaches the response.
                hsfResponse.setAppResponse(e.getTargetException());
            } finally {
                // Elapsed time is measured in milliseconds; for example, a start of 1000 and an
                // end of 1012 records 12 for this method.
                stats.addElapseTime(methodModel, System.currentTimeMillis() - start);
                stats.increaseInvokeCount(methodModel);
                stats.decreaseThreadCount(methodModel);
            }
        }

        // The call already finished above, so the future is completed before it is returned.
        DefaultListenableFuture<RPCResult> future = Futures.createSettableFuture();
        future.set(rpcResult);
        return future;
    }

}
