/*
 * Throws on every use: the constructor and the notify override each throw a RuntimeException whose
 * message names this class and the class loader that loaded it. Extending
 * AbstractAddressListenerInterceptor lets the type compile wherever that interceptor is expected,
 * but no call on it completes.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class QosAddressListenerInterceptor extends AbstractAddressListenerInterceptor {

    /**
     * The constructor throws before any state exists, so normal construction never yields an
     * instance.
     */
    public QosAddressListenerInterceptor() {
        throw new RuntimeException(new StringBuilder().append(QosAddressListenerInterceptor.class.getName()).append(" was loaded by ").append(QosAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The registry, protocol, metadata and urls list are all ignored, and each call builds its
     * message with a new StringBuilder.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata,
                       List<ServiceURL> urls) {
        throw new RuntimeException(new StringBuilder().append(QosAddressListenerInterceptor.class.getName()).append(" was loaded by ").append(QosAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
