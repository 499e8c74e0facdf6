/*
 * Wraps a synchronous handler in every registered SyncInvocationHandlerInterceptor and returns the
 * outermost one, giving each interceptor the service metadata and starting it when it supports
 * that.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;

/**
 * Puts the registered synchronous interceptors in front of a consumer's synchronous handler, the
 * first registered outermost.
 */
public class SyncInvocationHandlerChainFactory {

    public static SyncInvocationHandler buildSyncInvocationHandlerChain(ServiceMetadata metadata, SyncInvocationHandler invocationHandler) {
        List<SyncInvocationHandlerInterceptor> interceptors = HSFServiceContainer.getInstances(SyncInvocationHandlerInterceptor.class);
        SyncInvocationHandler current = invocationHandler;
        // Walks backwards so the first registered ends outermost: with [A, B], B wraps the
        // handler, A wraps B and A is returned; an empty list returns the handler unchanged.
        for (int i = interceptors.size() - 1; i >= 0; i--) {
            SyncInvocationHandlerInterceptor interceptor = interceptors.get(i);
            interceptor.setSyncInvocationHandler(current);
            if (interceptor instanceof ServiceMetadataAware) {
                ((ServiceMetadataAware) interceptor).setServiceMetadata(metadata);
            }
            // start runs only after the next handler and the metadata are set, so it sees both.
            if (interceptor instanceof LifeCycle) {
                ((LifeCycle) interceptor).start();
            }
            current = interceptor;
        }
        return current;
    }
}
