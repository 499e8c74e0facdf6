/*
 * Callback through which a subscription hands a service's new address list.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;

public interface AddressSubscribeListener {
    public void processAddress(ServiceMetadata serviceMetadata, List<String> addresslist);
}
