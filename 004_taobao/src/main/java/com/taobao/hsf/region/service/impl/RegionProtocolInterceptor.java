/*
 * The constructor and export of this protocol interceptor both throw a RuntimeException naming the
 * class and the loader that loaded it. Nothing is passed on to any wrapped protocol.
 */
package com.taobao.hsf.region.service.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(value = 260)
public class RegionProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
    /**
     * Because this throws, even a subclass cannot be built, since its constructor must run this
     * one first.
     */
    public RegionProtocolInterceptor() {
        throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionProtocolInterceptor was loaded by " + RegionProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No ServiceURL list is produced. The metadata and handler are left unread, and the exception
     * propagates to whatever triggered the export.
     */
    @Override public List<ServiceURL> export(ServiceMetadata metadata, InvocationHandler handler) {
        throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionProtocolInterceptor was loaded by " + RegionProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
