/*
 * A mesh raw-address interceptor with order value 200, the highest of the three in this package.
 * Both its constructor and notify throw a RuntimeException that names this class and its class
 * loader. The address list passed to notify is therefore never read or changed.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;

import java.util.List;

@Order(200)
public class MeshFormatRawAddressListenerInterceptor extends AbstractRawAddressListenerInterceptor implements
        MeshRawAddressListenerInterceptor {
    /**
     * Fails on every construction, so no instance of this interceptor can be built from this
     * class.
     */
    public MeshFormatRawAddressListenerInterceptor() {
        throw new RuntimeException(new StringBuilder().append(MeshFormatRawAddressListenerInterceptor.class.getName
                ()).append(" was loaded by ").append(MeshFormatRawAddressListenerInterceptor.class.getClassLoader
                ()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please " +
                "refer to http://wiki.example/pandora-boot/faq for the solution" +
                ".").toString());
    }

    /**
     * Receives the registry, protocol, service metadata and a list of address strings, but throws
     * before using any of them, whether the list is null, empty or full.
     */
    public void notify(Registry registry, Protocol protocol, ServiceMetadata metadata, List<String> list) {
        throw new RuntimeException(new StringBuilder().append(MeshFormatRawAddressListenerInterceptor.class.getName
                ()).append(" was loaded by ").append(MeshFormatRawAddressListenerInterceptor.class.getClassLoader
                ()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please " +
                "refer to http://wiki.example/pandora-boot/faq for the solution" +
                ".").toString());
    }
}
