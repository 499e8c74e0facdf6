/*
 * Declares an address listener interceptor whose constructor and notify method both throw a
 * RuntimeException. The message names the class and its class loader and says a container must
 * load it. Nothing is kept or forwarded, so no address list reaches any registry through this
 * type.
 */
package com.taobao.hsf.unit.service.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.MeshAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

/**
 * Order 400 is declared here, while both client filters use 300.
 */
@Order(400)
public class MeshUnitConfigAddressListenerInterceptor extends AbstractAddressListenerInterceptor implements MeshAddressListenerInterceptor {

    /**
     * This gives the same message as notify, so building the interceptor fails before any registry
     * could call it.
     */
    public MeshUnitConfigAddressListenerInterceptor() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.MeshUnitConfigAddressListenerInterceptor was loaded by ").append(MeshUnitConfigAddressListenerInterceptor.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The registry, protocol, metadata and address list are all ignored, including an empty or
     * null list; every call ends in the exception.
     */
    @Override
    public void notify(Registry targetRegistry, Protocol protocol, ServiceMetadata serviceMetadata, List<ServiceURL> addresses) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.MeshUnitConfigAddressListenerInterceptor was loaded by ").append(MeshUnitConfigAddressListenerInterceptor.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
