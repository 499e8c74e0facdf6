/*
 * The listener's constructor and notify method both throw a RuntimeException instead of doing any
 * work. The message is built at throw time and includes the class loader that actually loaded this
 * class, which shows where loading went wrong.
 */
package com.taobao.hsf.warmup;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class WarmUpAddressListener extends AbstractAddressListenerInterceptor { 
    /**
     * Construction fails first, so no instance ever reaches notify.
     */
    public WarmUpAddressListener() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpAddressListener was loaded by ").append(WarmUpAddressListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    /**
     * The registry, protocol, metadata and URL list are never read; even null or empty arguments
     * give the same exception.
     */
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<ServiceURL> serviceURLs) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpAddressListener was loaded by ").append(WarmUpAddressListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 
}
