/*
 * Declares a delegating protocol interceptor with order 300 that overrides export and refer. Its
 * constructor and both methods throw a RuntimeException naming the class and its class loader.
 */
package com.taobao.hsf.unit.service.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(300)
public class UnitProtocolInterceptor extends AbstractDelegateProtocolInterceptor
{
    /**
     * The parent constructor runs first, as Java requires, and only then does the unconditional
     * throw fire. Whatever the parent constructor does therefore happens before the failure.
     */
    public UnitProtocolInterceptor() {
            if (true)
                throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitProtocolInterceptor was loaded by ").append(UnitProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * No service URLs are returned for any metadata and invoker; export fails the same way
     * construction does.
     */
    public List<ServiceURL> export(ServiceMetadata metadata,
            InvocationHandler invoker) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitProtocolInterceptor was loaded by ").append(UnitProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * refer never yields an InvocationHandler, so callers get the RuntimeException instead.
     */
    public InvocationHandler refer(ServiceMetadata metadata) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitProtocolInterceptor was loaded by ").append(UnitProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }
}
