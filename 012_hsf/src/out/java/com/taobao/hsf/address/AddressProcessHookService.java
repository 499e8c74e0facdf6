/*
 * Before a service is consumed, creates its address buckets in both the regular address service,
 * using the metadata's config style, and the CSB address service, always with the CSB style.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.util.HSFServiceContainer;

public class AddressProcessHookService extends ProcessHookServiceAdapter {

    private final AddressService addressService = HSFServiceContainer.getInstance(AddressService.class);

    private final CsbAddressService csbAddressService = HSFServiceContainer.getInstance(CsbAddressService.class);

    @Override
    public void preConsume(ServiceMetadata metadata) {
        addressService.initAddressBucket(metadata.getUniqueName(), metadata.getConfigStyle());
        csbAddressService.initAddressBucket(metadata.getUniqueName(), EnumConfigStyle.CSB);
    }

}
