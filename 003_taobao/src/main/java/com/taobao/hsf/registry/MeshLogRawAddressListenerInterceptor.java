/*
 * A mesh raw-address interceptor with order value 100, between the merge interceptor at -1 and the
 * format interceptor at 200. Its constructor and notify both throw a RuntimeException that names
 * this class and its class loader.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;

import java.util.List;

@Order(100)
public class MeshLogRawAddressListenerInterceptor extends AbstractRawAddressListenerInterceptor implements
        MeshRawAddressListenerInterceptor {
    /**
     * Fails on every construction. The message is built fresh on each call from the class name and
     * the loader.
     */
    public MeshLogRawAddressListenerInterceptor() {
        throw new RuntimeException(new StringBuilder().append(MeshLogRawAddressListenerInterceptor.class.getName()).append(" was loaded by ").append(MeshLogRawAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.").toString());
    }

    /**
     * Throws whatever it is given, including a null or empty address list, so nothing is logged or
     * passed on.
     */
    public void notify(Registry registry, Protocol protocol, ServiceMetadata metadata, List<String> list) {
        throw new RuntimeException(new StringBuilder().append(MeshLogRawAddressListenerInterceptor.class.getName()).append(" was loaded by ").append(MeshLogRawAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.").toString());
    }
}
