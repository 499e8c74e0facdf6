/*
 * Callback that receives a service's addresses as unparsed strings, where AddressListener receives
 * ServiceURL objects instead.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;

import java.util.List;

public interface RawAddressListener {
    void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<String> rawAddresses);
}
