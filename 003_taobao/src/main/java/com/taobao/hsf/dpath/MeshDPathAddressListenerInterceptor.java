/*
 * Declares an address-list interceptor with a single notify hook that takes a registry, a
 * protocol, service metadata and a list of service URLs. It has the same base class and mesh
 * interface as MeshDPathAddressListener but lacks the governance process hook. Its constructor and
 * notify throw a RuntimeException that names the class loader, so no addresses are filtered or
 * passed on.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.MeshAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class MeshDPathAddressListenerInterceptor extends AbstractAddressListenerInterceptor implements MeshAddressListenerInterceptor {
    public MeshDPathAddressListenerInterceptor() {
        throw new RuntimeException("com.taobao.hsf.dpath.MeshDPathAddressListenerInterceptor was loaded by " + MeshDPathAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata,
        List<ServiceURL> serviceURLs) {
        // The serviceURLs list is neither read nor changed, whether it is empty or not.
        throw new RuntimeException("com.taobao.hsf.dpath.MeshDPathAddressListenerInterceptor was loaded by " + MeshDPathAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
