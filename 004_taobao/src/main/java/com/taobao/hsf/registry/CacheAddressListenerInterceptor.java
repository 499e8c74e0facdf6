/*
 * Declares a parsed-address interceptor that would receive ServiceURL lists and inherits a next
 * AddressListener. It also offers a static lookup of addresses by service key and protocol type.
 * Every constructor and method shown throws a RuntimeException that names the loading class loader
 * instead of doing that work. Construction always fails, so notify can never be reached through an
 * instance. The static getServiceAddressList fails on every call too, whatever its arguments,
 * including null.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * Order 150 falls between the 100 of EmptyProtectionAddressListenerInterceptor and the 200 of
 * FormatRawAddressListenerInterceptor.
 */
@Order(150)
public class CacheAddressListenerInterceptor extends AbstractAddressListenerInterceptor {
    public CacheAddressListenerInterceptor() {
        super();
        // super() runs before this check, so the base class constructor executes first; if that
        // constructor throws, its exception surfaces instead of this one.
        if (true) {
            // getClassLoader() returns null for the bootstrap loader, and
            // StringBuilder.append(Object) writes "null" in that case, so the message would then
            // read "...was loaded by null, ...".
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.CacheAddressListenerInterceptor was loaded by ").append(CacheAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata,
                       List<ServiceURL> addressList) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.CacheAddressListenerInterceptor was loaded by ").append(CacheAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Static, so callers need no instance, yet it throws the same exception as the constructor on
     * every call and never returns a list, not even an empty one.
     */
    public static List<String> getServiceAddressList(String serviceKey, String protocolType) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.CacheAddressListenerInterceptor was loaded by ").append(CacheAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A private inner class whose only method throws, with the message naming the inner class and
     * its own loader.
     */
    private class AddressCache {
        public List<String> getServiceAddressList() {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.CacheAddressListenerInterceptor$AddressCache was loaded by ").append(AddressCache.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
