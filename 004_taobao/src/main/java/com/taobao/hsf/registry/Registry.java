/*
 * Contract for publishing a service's URLs and for subscribing to its addresses.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public interface Registry {
    void register(ServiceMetadata serviceMetadata, List<ServiceURL> urls);

    /**
     * Takes only the metadata and no URL list, unlike register.
     */
    void unregister(ServiceMetadata serviceMetadata);

    /**
     * Subscribers get addresses back as raw strings through a RawAddressListener, not as
     * ServiceURL objects; unsubscribe takes the same three arguments.
     */
    void subscribe(Protocol protocol,
                   ServiceMetadata serviceMetadata,
                   RawAddressListener addressListener);

    void unsubscribe(Protocol protocol,
                     ServiceMetadata serviceMetadata,
                     RawAddressListener addressListener);
}
