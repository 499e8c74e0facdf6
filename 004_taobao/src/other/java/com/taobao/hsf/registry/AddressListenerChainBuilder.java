/*
 * A variant of the chain builder in which both the constructor and the static build throw a
 * RuntimeException naming the class loader. As a result no listener chain is ever returned.
 * Callers of build get the exception instead of a RawAddressListener, whatever metadata, protocol
 * or base handler they pass.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;

public class AddressListenerChainBuilder {
    public AddressListenerChainBuilder() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.AddressListenerChainBuilder was loaded by ").append(AddressListenerChainBuilder.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Static, so the throwing constructor plays no part here; build throws on entry, before any
     * interceptor is looked up or linked.
     */
    public static RawAddressListener build(ServiceMetadata serviceMetadata, Protocol protocol,
                                           AddressListener baseHandler) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.AddressListenerChainBuilder was loaded by ").append(AddressListenerChainBuilder.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
