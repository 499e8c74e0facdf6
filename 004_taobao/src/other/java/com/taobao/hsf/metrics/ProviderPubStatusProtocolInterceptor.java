/*
 * An ordered protocol interceptor covering the provider and consumer lifecycle, with export,
 * unexport, refer and unrefer plus a constructor. All of them throw a RuntimeException naming this
 * class's class loader. No call is forwarded to the delegate of
 * AbstractDelegateProtocolInterceptor, and no state is kept. The Gauge in
 * ProviderPubStatusProtocolInterceptor$1 behaves the same way from getValue.
 */
package com.taobao.hsf.metrics;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * Order 520 is its sort key among interceptors, but it only matters for an instance, which the
 * constructor prevents.
 */
@Order(520)
public class ProviderPubStatusProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    public ProviderPubStatusProtocolInterceptor() {
        throw new RuntimeException("com.taobao.hsf.metrics.ProviderPubStatusProtocolInterceptor was loaded by " + ProviderPubStatusProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) { throw new RuntimeException("com.taobao.hsf.metrics.ProviderPubStatusProtocolInterceptor was loaded by " + ProviderPubStatusProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }
    /**
     * unexport and unrefer throw as well, so no teardown path succeeds after a failed export or
     * refer.
     */
    @Override
    public void unexport(ServiceMetadata serviceMetadata) { throw new RuntimeException("com.taobao.hsf.metrics.ProviderPubStatusProtocolInterceptor was loaded by " + ProviderPubStatusProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) { throw new RuntimeException("com.taobao.hsf.metrics.ProviderPubStatusProtocolInterceptor was loaded by " + ProviderPubStatusProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }
    @Override
    public void unrefer(ServiceMetadata serviceMetadata) { throw new RuntimeException("com.taobao.hsf.metrics.ProviderPubStatusProtocolInterceptor was loaded by " + ProviderPubStatusProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }
}
