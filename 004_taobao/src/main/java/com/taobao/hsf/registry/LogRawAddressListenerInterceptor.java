/*
 * Declares a raw-address interceptor that would receive address strings and inherits a next
 * RawAddressListener. Its constructor and notify both throw a RuntimeException that names the
 * loading class loader, so it never joins a chain.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;

import java.util.List;

/**
 * Order 100 matches EmptyProtectionAddressListenerInterceptor, but that class handles parsed
 * ServiceURL lists, not raw strings.
 */
@Order(100)
public class LogRawAddressListenerInterceptor extends AbstractRawAddressListenerInterceptor {
    public LogRawAddressListenerInterceptor() {
        super();
        if (true) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.LogRawAddressListenerInterceptor was loaded by ").append(LogRawAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    /**
     * It throws before touching the list, so nothing is logged or forwarded, even for an empty
     * list.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<String> addressList) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.LogRawAddressListenerInterceptor was loaded by ").append(LogRawAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
