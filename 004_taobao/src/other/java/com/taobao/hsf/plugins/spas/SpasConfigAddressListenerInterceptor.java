/*
 * Address-listener interceptor that throws a RuntimeException naming the class and its class
 * loader both when built and when notified.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

@Order(500)
public class SpasConfigAddressListenerInterceptor extends AbstractAddressListenerInterceptor {
    /**
     * Construction fails, so it cannot be added to an interceptor chain through new, nor through a
     * subclass.
     */
    public SpasConfigAddressListenerInterceptor() {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasConfigAddressListenerInterceptor was loaded by " + SpasConfigAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws without reading the registry, protocol, metadata or URL list, so no address update is
     * handled here.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<ServiceURL> serviceURLs) {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasConfigAddressListenerInterceptor was loaded by " + SpasConfigAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
