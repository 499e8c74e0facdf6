/*
 * The constructor and the notify override of this address-listener interceptor both throw a
 * RuntimeException. Its message names the class and the class loader that actually loaded it, so
 * building or calling it from the ordinary application class path fails at once.
 */
package com.taobao.hsf.region.service.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

@Order(300)
public class RegionAddressListenerInterceptor extends AbstractAddressListenerInterceptor {
    public RegionAddressListenerInterceptor() {
        throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionAddressListenerInterceptor was loaded by " + RegionAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The registry, protocol, metadata and URL arguments are never read. The exception is thrown
     * before any of them is touched, so a null or empty address list behaves no differently.
     */
    @Override public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<ServiceURL> urls) {
        throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionAddressListenerInterceptor was loaded by " + RegionAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
