package com.taobao.hsf.registry;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;

/**
 * Builds the listener a registry notifies with a service's raw addresses: the registered raw
 * interceptors, then the adaptor that parses the addresses, then the registered parsed-address
 * interceptors, then the base listener. Within each kind the first registered comes first.
 */
public class AddressListenerChainBuilder {

    public static RawAddressListener build(ServiceMetadata serviceMetadata, Protocol protocol,
                                           AddressListener baseHandler) {
        AddressListener listener = baseHandler;
        List<AddressListenerInterceptor> interceptors = HSFServiceContainer.getInstances(AddressListenerInterceptor.class);
        for (int i = interceptors.size() - 1; i >= 0; i--) {
            interceptors.get(i).setAddressListener(listener);
            listener = interceptors.get(i);
        }
        RawAddressListenerAdaptor adaptor = new RawAddressListenerAdaptor();
        adaptor.setAddressListener(listener);
        RawAddressListener rawListener = adaptor;
        List<RawAddressListenerInterceptor> rawInterceptors = HSFServiceContainer.getInstances(RawAddressListenerInterceptor.class);
        for (int i = rawInterceptors.size() - 1; i >= 0; i--) {
            rawInterceptors.get(i).setAddressListener(rawListener);
            rawListener = rawInterceptors.get(i);
        }
        return rawListener;
    }
}
