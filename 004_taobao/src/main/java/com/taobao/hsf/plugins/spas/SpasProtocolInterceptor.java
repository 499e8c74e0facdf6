/*
 * Protocol interceptor that cannot be used: construction and export both throw a RuntimeException
 * whose message names the class and its class loader.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(100)
public class SpasProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
    /**
     * Throwing here means no instance, or subclass instance, can be built with new, so export is
     * unreachable through normal construction.
     */
    public SpasProtocolInterceptor() {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasProtocolInterceptor was loaded by " + SpasProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before any delegate or serviceMetadata is touched, so nothing is exported.
     */
    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasProtocolInterceptor was loaded by " + SpasProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
