/*
 * Interceptor that runs before the rest of the server chain. It swaps in the application's context
 * class loader, records the target service and method models in the server context when the
 * service is known, and forwards the invocation to the delegate. The previous loader is put back
 * in a finally block, even when the delegate throws.
 */
package com.taobao.hsf.remoting.provider;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Provider-side interceptor: the rest of the chain runs with the class loader of the invocation's
 * application as the thread context class loader, and with the called service and method models in
 * the invocation's server context.
 */
@Tag("server")
@Order(50)
public class ServerContextInvocationHandler extends AbstractInvocationHandlerInterceptor implements ApplicationModelAware {

    private ApplicationModel applicationModel;

    public ServerContextInvocationHandler() {
    }

    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        // The loader is switched before the model lookup, so both the lookup and the delegate run
        // under the application's loader.
        thread.setContextClassLoader(invocation.getApplicationModel().getAppContextClassLoader());
        ProviderServiceModel serviceModel = invocation.getApplicationModel()
                .getProvidedServiceModel(invocation.getTargetServiceUniqueName());
        // An unknown service leaves the server context untouched. If the service exists but the
        // method does not match, the stored method model is whatever getMethodModel returns for
        // that case.
        if (serviceModel != null) {
            invocation.getServerInvocationContext().setServiceModel(serviceModel);
            invocation.getServerInvocationContext().setMethodModel(
                    serviceModel.getMethodModel(invocation.getMethodName(), invocation.getMethodArgSigs()));
        }
        try {
            return delegate.invoke(invocation);
        } finally {
            // The loader is restored as soon as delegate.invoke returns. Work that completes the
            // future later on another thread does not inherit this loader from here.
            thread.setContextClassLoader(old);
        }
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }
}
