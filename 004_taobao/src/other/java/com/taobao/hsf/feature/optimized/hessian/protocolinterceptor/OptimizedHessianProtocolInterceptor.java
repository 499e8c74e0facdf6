/*
 * OptimizedHessianProtocolInterceptor extends AbstractDelegateProtocolInterceptor with @Order(150)
 * and overrides only export. Both the constructor and export throw a RuntimeException that names
 * the class loader which loaded the class.
 */
package com.taobao.hsf.feature.optimized.hessian.protocolinterceptor;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(150)
public class OptimizedHessianProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
    public OptimizedHessianProtocolInterceptor() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.protocolinterceptor.OptimizedHessianProtocolInterceptor was loaded by ").append(OptimizedHessianProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * export takes the ServiceMetadata and InvocationHandler as final parameters but uses neither.
     * It throws, so no ServiceURL list is returned, empty or otherwise.
     */
    @Override
    public List<ServiceURL> export(final ServiceMetadata serviceMetadata, final InvocationHandler invocationHandler) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.protocolinterceptor.OptimizedHessianProtocolInterceptor was loaded by ").append(OptimizedHessianProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
