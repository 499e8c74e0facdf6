/*
 * A protocol interceptor that extends AbstractDelegateProtocolInterceptor and overrides export and
 * refer, but never reaches the delegate. The constructor and both methods throw a RuntimeException
 * naming the class loader that loaded the class. Any code that instantiates it while building an
 * interceptor chain fails at construction.
 */
package com.taobao.hsf.metadata.store;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * The ordering value 10 only affects an instance, and the constructor never produces one.
 */
@Order(10)
public class MetadataReportProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    public MetadataReportProtocolInterceptor() {
        throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataReportProtocolInterceptor was loaded by " + MetadataReportProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return a list of ServiceURL, yet it throws on every call, as refer does.
     */
    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) { throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataReportProtocolInterceptor was loaded by " + MetadataReportProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) { throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataReportProtocolInterceptor was loaded by " + MetadataReportProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }
}
