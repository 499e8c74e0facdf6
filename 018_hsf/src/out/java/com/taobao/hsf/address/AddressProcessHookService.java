/*
 * Before a consumer call, makes sure the service has an address bucket, created with the
 * metadata's unique name and config style through AddressService.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.util.HSFServiceContainer;

/**
 *
 * Hook Process Events To Change The Balance Modules
 *
 */
public class AddressProcessHookService extends ProcessHookServiceAdapter {

    private final AddressService addressService = HSFServiceContainer.getInstance(AddressService.class);

    public AddressProcessHookService() {

    }

    @Override
    public void preConsume(final ServiceMetadata metadata) {
    	addressService.initAddressBucket(metadata.getUniqueName(), metadata.getConfigStyle());
    }

}
