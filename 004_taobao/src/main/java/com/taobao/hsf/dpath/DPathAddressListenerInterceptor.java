/*
 * The constructor and notify both throw a RuntimeException built from this class's name and
 * loader. As a result the interceptor cannot be created, and any notify call ends in that
 * exception.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class DPathAddressListenerInterceptor extends AbstractAddressListenerInterceptor {

    public DPathAddressListenerInterceptor() {
        // The throw comes only after the parent constructor returns, so a failure inside super()
        // would surface instead of this message.
        super();
        throw new RuntimeException(new StringBuilder()
                .append(DPathAddressListenerInterceptor.class.getName())
                .append(" was loaded by ")
                .append(DPathAddressListenerInterceptor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * None of the four arguments is read before the throw, so no input, null or not, changes the
     * outcome.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<ServiceURL> serviceURLs) {
        throw new RuntimeException(new StringBuilder()
                .append(DPathAddressListenerInterceptor.class.getName())
                .append(" was loaded by ")
                .append(DPathAddressListenerInterceptor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
