/*
 * Wraps a delegate protocol so that exporting a service subscribes to its TPS rule and unexporting
 * drops it. The rule is keyed by the service's unique name and group through TPSConfiguration.
 */
package com.taobao.hsf.edas.tps.component;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.tps.service.TPSConfiguration;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;

@Order(600)
public class TPSRuleProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    private TPSConfiguration tpsConfiguration = HSFServiceContainer.getInstance(TPSConfiguration.class);

    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        // The rule subscription is requested before the service is exported. unexport reverses the
        // order: it unexports first and unregisters afterwards.
        tpsConfiguration.registerRule(serviceMetadata.getUniqueName(), serviceMetadata.getGroup());
        return protocol.export(serviceMetadata, invocationHandler);
    }

    @Override
    public void unexport(ServiceMetadata serviceMetadata) {
        protocol.unexport(serviceMetadata);
        tpsConfiguration.unregisterRule(serviceMetadata.getUniqueName(), serviceMetadata.getGroup());
    }
}
