/*
 * Combines an address-listener interceptor with a governance listener. notify receives a registry,
 * a protocol, service metadata and a list of service URLs, and process receives a dataId and a
 * payload. The constructor and both methods throw a RuntimeException that names the loading class
 * loader, so no address list is changed and no data is handled.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.MeshAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class MeshDPathAddressListener extends AbstractAddressListenerInterceptor implements GovernanceListener, MeshAddressListenerInterceptor {
    public MeshDPathAddressListener() {
        throw new RuntimeException("com.taobao.hsf.dpath.MeshDPathAddressListener was loaded by " + MeshDPathAddressListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Uses the same notify signature as MeshDPathAddressListenerInterceptor; this class also
     * carries the process hook from GovernanceListener.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata,
        List<ServiceURL> serviceURLs) {
        throw new RuntimeException("com.taobao.hsf.dpath.MeshDPathAddressListener was loaded by " + MeshDPathAddressListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither dataId nor data is read; the call fails before either is used.
     */
    @Override
    public void process(String dataId, String data) {
        throw new RuntimeException("com.taobao.hsf.dpath.MeshDPathAddressListener was loaded by " + MeshDPathAddressListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
