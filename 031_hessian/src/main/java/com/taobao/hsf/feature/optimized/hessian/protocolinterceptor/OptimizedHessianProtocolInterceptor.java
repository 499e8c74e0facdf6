/*
 * Export-side protocol interceptor that tags each exported service when the server switch is on.
 * It then hands the export to the next protocol held by the base class. @Order(150) sets where it
 * sits among the other interceptors.
 */
package com.taobao.hsf.feature.optimized.hessian.protocolinterceptor;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.feature.optimized.hessian.OptimizedHessianSupport;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;

@Order(150)
public class OptimizedHessianProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    private OptimizedHessianSupport optimizedHessianSupport =
            HSFServiceContainer.getInstance(OptimizedHessianSupport.class);

    public List<ServiceURL> export(ServiceMetadata serviceMetadata,
                                   InvocationHandler invocationHandler) {

        // When the server switch is off, no tag is added and the service is exported unchanged.
        if (optimizedHessianSupport.serverSupport()) {
            // write to propertities so notify to consumer
            serviceMetadata.addProperty("_ih2", "y");
        }

        // Delegation happens in both cases, so this interceptor only adds metadata and never
        // blocks an export.
        return protocol.export(serviceMetadata, invocationHandler);
    }

}
