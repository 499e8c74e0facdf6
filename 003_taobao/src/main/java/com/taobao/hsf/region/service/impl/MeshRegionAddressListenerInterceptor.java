/*
 * Declares an address-listener interceptor for mesh regions whose constructor and notify method
 * each throw a RuntimeException rather than doing any work. Any attempt to create or use the class
 * therefore fails at once. The exception message names the class and the class loader that loaded
 * it, and says the class should be loaded by a container.
 */
package com.taobao.hsf.region.service.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.MeshAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

@Order(300)
public class MeshRegionAddressListenerInterceptor extends AbstractAddressListenerInterceptor implements MeshAddressListenerInterceptor {

    /**
     * The implicit super() call runs the superclass constructor first; this throw then aborts
     * construction, so the constructor never returns an instance.
     */
    public MeshRegionAddressListenerInterceptor() {
        throw new RuntimeException(new StringBuilder().append(MeshRegionAddressListenerInterceptor.class.getName()).append(" was loaded by ").append(MeshRegionAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The registry, protocol, metadata and address list are never read; a call fails before any of
     * them is examined.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata metadata, List<ServiceURL> list) {
        throw new RuntimeException(new StringBuilder().append(MeshRegionAddressListenerInterceptor.class.getName()).append(" was loaded by ").append(MeshRegionAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }
}
