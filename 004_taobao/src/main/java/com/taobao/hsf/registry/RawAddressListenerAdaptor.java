package com.taobao.hsf.registry;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the raw listeners to the parsed ones: each raw URL goes through the protocol's accept, and
 * the URLs it accepts go on.
 */
class RawAddressListenerAdaptor implements RawAddressListener {

    private AddressListener next;

    public void setAddressListener(AddressListener next) {
        this.next = next;
    }

    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata,
                       List<String> rawURLList) {
        List<ServiceURL> urls = new ArrayList<ServiceURL>(rawURLList.size());
        for (String rawURL : rawURLList) {
            ServiceURL url = protocol.accept(serviceMetadata, rawURL);
            if (url != null) {
                urls.add(url);
            }
        }
        next.notify(registry, protocol, serviceMetadata, urls);
    }
}
