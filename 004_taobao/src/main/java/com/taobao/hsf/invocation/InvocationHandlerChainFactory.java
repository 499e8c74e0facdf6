package com.taobao.hsf.invocation;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.Arrays;
import java.util.List;

/**
 * Puts the registered invocation handler interceptors in front of a handler. A provider's chain
 * takes those tagged "server", a consumer's those tagged "client"; an untagged one goes in both.
 */
public class InvocationHandlerChainFactory {

    /**
     * The interceptors keep the container's order: the first is the outermost, the last calls
     * last.
     */
    public static InvocationHandler buildHandlerChain(ServiceMetadata serviceMetadata, InvocationHandler last) {
        String side = serviceMetadata.isProvider() ? "server" : "client";
        List<InvocationHandlerInterceptor> interceptors = HSFServiceContainer.getInstances(InvocationHandlerInterceptor.class);
        InvocationHandler current = last;
        for (int i = interceptors.size() - 1; i >= 0; i--) {
            InvocationHandlerInterceptor interceptor = interceptors.get(i);
            Tag tag = interceptor.getClass().getAnnotation(Tag.class);
            if (tag != null && !Arrays.asList(tag.value()).contains(side)) {
                continue;
            }
            interceptor.setInvocationHandler(current);
            if (interceptor instanceof ServiceMetadataAware) {
                ((ServiceMetadataAware) interceptor).setServiceMetadata(serviceMetadata);
            }
            if (interceptor instanceof LifeCycle) {
                ((LifeCycle) interceptor).start();
            }
            current = interceptor;
        }
        return current;
    }
}
