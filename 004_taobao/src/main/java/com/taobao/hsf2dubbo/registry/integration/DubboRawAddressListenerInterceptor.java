/*
 * Subclass of AbstractRawAddressListenerInterceptor whose constructor and notify override both
 * throw a RuntimeException naming this class and its class loader.
 */
package com.taobao.hsf2dubbo.registry.integration;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.registry.AbstractRawAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class DubboRawAddressListenerInterceptor extends AbstractRawAddressListenerInterceptor {
    /**
     * The implicit superclass constructor runs first, then this one throws, so no instance is ever
     * handed back.
     */
    public DubboRawAddressListenerInterceptor() {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRawAddressListenerInterceptor was loaded by "
                + DubboRawAddressListenerInterceptor.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }


    /**
     * The raw address list is never read, so empty, null or duplicate entries all lead to the same
     * exception; registry, protocol and metadata are left untouched.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata metadata, List<String> rawAddresses) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRawAddressListenerInterceptor was loaded by "
                + DubboRawAddressListenerInterceptor.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
