/*
 * The constructor and both listener callbacks throw a RuntimeException whose message names this
 * class and its loader, so the class can be neither built nor notified. It extends
 * AbstractAddressListenerInterceptor and also receives GovernanceListener's key/value process
 * calls, but neither path gets past the throw.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class DPathAddressListener extends AbstractAddressListenerInterceptor implements GovernanceListener {
    public DPathAddressListener() {
        // super() runs first, so any work in the parent constructor happens before this
        // constructor throws. The new object reference never reaches the caller.
        super();
        throw new RuntimeException(new StringBuilder()
                .append(DPathAddressListener.class.getName())
                .append(" was loaded by ")
                .append(DPathAddressListener.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Gives no result for any registry, protocol, metadata or address list. The list is never
     * read, so an empty or null list fails the same way.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<ServiceURL> serviceURLs) {
        throw new RuntimeException(new StringBuilder()
                .append(DPathAddressListener.class.getName())
                .append(" was loaded by ")
                .append(DPathAddressListener.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public void process(String key, String value) {
        // The key and value are ignored, so every governance update handed to this listener ends
        // in the exception.
        throw new RuntimeException(new StringBuilder()
                .append(DPathAddressListener.class.getName())
                .append(" was loaded by ")
                .append(DPathAddressListener.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
