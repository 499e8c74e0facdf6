/*
 * A package-private variant of the raw-to-parsed adaptor with no next field, in which
 * setAddressListener and notify both throw a RuntimeException naming the class loader. It keeps
 * the implicit no-argument constructor, so unlike the other classes it can be created. It still
 * cannot be linked to a listener or pass any address on.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;

import java.util.List;

class RawAddressListenerAdaptor implements RawAddressListener {
    public void setAddressListener(AddressListener next) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RawAddressListenerAdaptor was loaded by ").append(RawAddressListenerAdaptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No raw URL reaches protocol.accept here; the call fails first, even for an empty list.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata,
                       List<String> rawURLList) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RawAddressListenerAdaptor was loaded by ").append(RawAddressListenerAdaptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
