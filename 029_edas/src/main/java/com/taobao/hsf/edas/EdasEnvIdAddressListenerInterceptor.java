/*
 * Filters the address list a registry pushes so that only addresses in the local network
 * environment go on down the interceptor chain. Each URL's _ENV parameter is checked against the
 * service's own _ENV property, and the kept list goes to the next interceptor.
 */
package com.taobao.hsf.edas;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤掉 _ENV 与本地不一致的地址
 */
public class EdasEnvIdAddressListenerInterceptor extends AbstractAddressListenerInterceptor {
    @Override
    public void notify(Registry registry, Protocol protocol,
                       ServiceMetadata serviceMetadata, List<ServiceURL> addresses) {
        List<ServiceURL> finalURLs = new ArrayList<ServiceURL>();
        String networkEnv = serviceMetadata.getProperty("_ENV");
        String targetNetworkEnv = null;
        for (ServiceURL serviceURL : addresses) {
            targetNetworkEnv = serviceURL.getParameter("_ENV");
            // A URL with no _ENV parameter is kept, and one with any other value is dropped. For
            // example, a local DEFAULT keeps DEFAULT and untagged URLs but drops TEST.
            if (targetNetworkEnv != null && !targetNetworkEnv.equals(networkEnv)) {
                continue;
            }
            finalURLs.add(serviceURL);
        }
        next.notify(registry, protocol, serviceMetadata, finalURLs);
    }
}
