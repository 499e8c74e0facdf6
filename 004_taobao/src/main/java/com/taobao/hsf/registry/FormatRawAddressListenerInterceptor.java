/*
 * Declares a raw-address interceptor with Order 200, the highest of the raw interceptors shown,
 * which would receive address strings and inherits a next RawAddressListener. Its constructor and
 * notify both throw a RuntimeException that names the class loader that loaded it. As a result it
 * cannot be instantiated or take part in any chain.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;

import java.util.List;

/**
 * url(从rawURL 格式化成 标准的完整的 URL)
 */
@Order(200)
public class FormatRawAddressListenerInterceptor extends AbstractRawAddressListenerInterceptor {
    public FormatRawAddressListenerInterceptor() {
        super();
        if (true) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.FormatRawAddressListenerInterceptor was loaded by ").append(FormatRawAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    /**
     * The list is never read; the call fails before any string is formatted or passed on to next.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<String> addressList) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.FormatRawAddressListenerInterceptor was loaded by ").append(FormatRawAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
