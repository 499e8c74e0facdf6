/*
 * Extends the delegating protocol interceptor base with order value 300, yet construction, export
 * and refer each throw a RuntimeException naming the class loader of this class, so no service is
 * exported or referenced through it.
 */
package com.taobao.hsf.site;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(300)
public class SiteProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    /**
     * As with any constructor, the base class constructor runs before this throw, so anything it
     * does still happens.
     */
    public SiteProtocolInterceptor() {
        throw new RuntimeException("com.taobao.hsf.site.SiteProtocolInterceptor was loaded by " + SiteProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public List<ServiceURL> export(ServiceMetadata metadata, InvocationHandler handler) {
        // Returns no URL list; the metadata and handler are not passed on to a delegate.
        throw new RuntimeException("com.taobao.hsf.site.SiteProtocolInterceptor was loaded by " + SiteProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public InvocationHandler refer(ServiceMetadata metadata) {
        // No invocation handler is produced for the metadata.
        throw new RuntimeException("com.taobao.hsf.site.SiteProtocolInterceptor was loaded by " + SiteProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
