/*
 * Callback that receives a service's address list as ServiceURL objects, along with the registry
 * and protocol it came from.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public interface AddressListener {
    void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<ServiceURL> urls);
}
