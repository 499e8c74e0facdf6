/*
 * Declares a parsed-address interceptor that sits among the ServiceURL listeners and inherits a
 * next AddressListener. Its constructor and notify both throw a RuntimeException that names the
 * class loader. No instance can be created, so no list, whether empty or filled, is ever handled
 * here.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * 地址为空的时候，将客户端缓存了地址列表做地址返回
 */
@Order(100)

public class EmptyProtectionAddressListenerInterceptor extends AbstractAddressListenerInterceptor {
    public EmptyProtectionAddressListenerInterceptor() {
        super();
        if (true) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.EmptyProtectionAddressListenerInterceptor was loaded by ").append(EmptyProtectionAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    /**
     * Whatever the list holds, empty, null or full, this throws before reading it, so no address
     * is forwarded to next.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<ServiceURL> addressList) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.EmptyProtectionAddressListenerInterceptor was loaded by ").append(EmptyProtectionAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Has no fields or methods.
     */
    private class AddressCache {}
}
