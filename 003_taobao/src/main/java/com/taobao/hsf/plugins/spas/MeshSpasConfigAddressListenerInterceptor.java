/*
 * Declares a mesh address listener interceptor that does no work: both its constructor and its
 * notify method throw a RuntimeException. The message names the class and the class loader that
 * actually loaded it, and says the class should have been loaded by a different container.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.MeshAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

@Order(500)
public class MeshSpasConfigAddressListenerInterceptor extends AbstractAddressListenerInterceptor
        implements MeshAddressListenerInterceptor {
    /**
     * Throwing here makes any attempt to create the interceptor fail before it can be registered.
     * If the bootstrap loader loaded the class, getClassLoader() returns null and the message
     * prints "null".
     */
    public MeshSpasConfigAddressListenerInterceptor() {
        throw new RuntimeException(
                "com.taobao.hsf.plugins.spas.MeshSpasConfigAddressListenerInterceptor" + " was loaded by "
                        + MeshSpasConfigAddressListenerInterceptor.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata,
            List<ServiceURL> urls) {
        // Throws before reading any argument, so even an empty or null url list ends in the same
        // exception.
        throw new RuntimeException(
                "com.taobao.hsf.plugins.spas.MeshSpasConfigAddressListenerInterceptor" + " was loaded by "
                        + MeshSpasConfigAddressListenerInterceptor.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
