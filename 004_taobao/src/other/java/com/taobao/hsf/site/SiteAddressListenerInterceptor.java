/*
 * Extends the address listener interceptor base class with an order value of 450, but its
 * constructor and its notify override both throw a RuntimeException naming this class's loader, so
 * no address update passes through it.
 */
package com.taobao.hsf.site;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

@Order(450)
public class SiteAddressListenerInterceptor extends AbstractAddressListenerInterceptor {

    /**
     * The implicit super() runs first, then this body throws, so the object never reaches a
     * caller.
     */
    public SiteAddressListenerInterceptor() {
        throw new RuntimeException("com.taobao.hsf.site.SiteAddressListenerInterceptor was loaded by " + SiteAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata metadata, List<ServiceURL> urls) {
        // Registry, protocol, metadata and URL list are all ignored; the call throws.
        throw new RuntimeException("com.taobao.hsf.site.SiteAddressListenerInterceptor was loaded by " + SiteAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
