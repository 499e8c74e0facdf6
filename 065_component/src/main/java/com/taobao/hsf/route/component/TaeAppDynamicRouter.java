/*
 * Narrows the ServiceURL list for a call to the addresses kept by the service's filter. The
 * component comes from service metadata, so setServiceMetadata must run before getAddress, whose
 * first line dereferences it. URLs are turned into protocol-less strings, filtered, and matched
 * back by string.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.cluster.DynamicRouter;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供服务的地址列表过滤，集成到统一的Route接口
 */
public class TaeAppDynamicRouter implements DynamicRouter, ServiceMetadataAware {
    private TaeAppFilterComponent taeAppFilterComponent;

    @Override
    public List<ServiceURL> getAddress(List<ServiceURL> addresses, Invocation invocation) {
        if (!taeAppFilterComponent.needFilter(invocation.getTargetServiceUniqueName())) {
            return addresses;
        }

        List<String> tmpAddresses = new ArrayList<String>(addresses.size());
        for (ServiceURL serviceURL : addresses) {
            tmpAddresses.add(serviceURL.getUrlWithoutProtocol());
        }

        // The filter may drop, reorder or add strings. Only input URLs whose string appears in the
        // result are kept, in their input order, so added strings are ignored.
        tmpAddresses = taeAppFilterComponent.filterAddress(tmpAddresses, invocation.getTargetServiceUniqueName(),
                invocation.getMethodName(), invocation.getMethodArgSigs(), invocation.getMethodArgs());
        if (tmpAddresses == null) {
            //过滤器返回null时，使用原地址列表
            return addresses;
        }

        List<ServiceURL> result = new ArrayList<ServiceURL>(addresses.size());

        for (ServiceURL serviceURL : addresses) {
            // contains is a linear scan, so this loop costs the number of addresses times the
            // filtered size.
            if (tmpAddresses.contains(serviceURL.getUrlWithoutProtocol())) {
                result.add(serviceURL);
            }
        }

        return result;
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        taeAppFilterComponent = (TaeAppFilterComponent) serviceMetadata.getComponent(TaeAppFilterComponent.NAME);
    }

}
