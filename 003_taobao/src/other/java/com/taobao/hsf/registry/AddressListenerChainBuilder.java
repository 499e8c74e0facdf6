/*
 * Static build methods take service metadata, a protocol and an AddressListener, and declare a
 * RawAddressListener as their result. Both overloads and the constructor throw a RuntimeException
 * naming this class and its class loader.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;

public class AddressListenerChainBuilder {
    /**
     * Throws on every construction. The static build methods do not need an instance, so they
     * carry their own throw.
     */
    public AddressListenerChainBuilder() {
        throw new RuntimeException(new StringBuilder().append(AddressListenerChainBuilder.class.getName()).append(" " +
                "was loaded by ").append(AddressListenerChainBuilder.class.getClassLoader()).append(", it should be " +
                "loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Static, so it runs without any instance and is not guarded by the throwing constructor. The
     * exception raised here is its own, thrown on every call.
     */
    public static RawAddressListener build(ServiceMetadata metadata, Protocol protocol, AddressListener listener) {
        throw new RuntimeException(new StringBuilder().append(AddressListenerChainBuilder.class.getName()).append(" " +
                "was loaded by ").append(AddressListenerChainBuilder.class.getClassLoader()).append(", it should be " +
                "loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Adds a boolean flag to the other overload and throws the same exception whatever the flag's
     * value.
     */
    public static RawAddressListener build(ServiceMetadata metadata, Protocol protocol, AddressListener listener, boolean flag) {
        throw new RuntimeException(new StringBuilder().append(AddressListenerChainBuilder.class.getName()).append(" " +
                "was loaded by ").append(AddressListenerChainBuilder.class.getClassLoader()).append(", it should be " +
                "loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }
}
