/*
 * Watches provider address updates and marks a service as needing auth as soon as any provider URL
 * carries the _auth parameter with value y, the marker the server filter publishes. Once set, the
 * flag is not cleared here. The address list always reaches the next interceptor unchanged.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

@Order(500)
public class SpasConfigAddressListenerInterceptor extends AbstractAddressListenerInterceptor {

    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata,
            List<ServiceURL> addresses) {
        // An empty or null list is passed on to the next interceptor without further checks.
        if (addresses == null || addresses.isEmpty()) {
            next.notify(registry, protocol, serviceMetadata, addresses);
            return;
        }

        for (ServiceURL address : addresses) {
            String needAuth = address.getParameter(SpasApplicationComponent.NEED_AUTH_URL_KEY);
            if (needAuth != null && needAuth.equals("y")) {
                serviceMetadata.getAttributeMap().put(
                        SpasApplicationComponent.NEED_AUTH_ATTRIBUTE_KEY,
                        Boolean.TRUE);
                // One matching address is enough, so scanning stops at the first.
                break;
            }
        }
        next.notify(registry, protocol, serviceMetadata, addresses);
    }
}
