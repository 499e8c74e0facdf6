/*
 * Declares a delegating protocol interceptor for exporting and referring services, tagged with an
 * Order value of 500. Its constructor and all four protocol operations throw a RuntimeException
 * whose message names the loader that defined this class. Because construction itself fails, no
 * instance can reach the overriding methods, and the public static key field is the only member
 * usable without an instance.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * 500 is the highest Order value among the interceptors here.
 */
@Order(500)
public class RegistryProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
    public RegistryProtocolInterceptor() {
        // The AbstractDelegateProtocolInterceptor constructor completes before the throw, so
        // anything it does still happens.
        super();
        if (true) {
            // Construction fails right after super(), so the instance is never usable.
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryProtocolInterceptor was loaded by ").append(RegistryProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    /**
     * Static and not final, so any code can reassign it. It has no initializer, so it starts as
     * null.
     */
    public static String REGISTRY_INVOCATION_HANDLER_KEY;

    /**
     * export, unexport, refer and unrefer all throw. No service is exported or referenced, and
     * export never returns a URL list.
     */
    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invoker) {
        // The message is the class name, the text "was loaded by ", and then the loader's
        // toString(), or "null" for the bootstrap loader.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryProtocolInterceptor was loaded by ").append(RegistryProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The serviceMetadata argument is not read, so a null value fails exactly like a valid one.
     */
    @Override
    public void unexport(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryProtocolInterceptor was loaded by ").append(RegistryProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No InvocationHandler is returned, so code that chains on the result gets the exception
     * before it could test for null.
     */
    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryProtocolInterceptor was loaded by ").append(RegistryProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Unrefer mirrors unexport: the argument is unread and the same exception is thrown.
     */
    @Override
    public void unrefer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryProtocolInterceptor was loaded by ").append(RegistryProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
