/*
 * Declares a proxy decorator with order 100 whose decorate method and constructor both throw a
 * RuntimeException built from the class name and its class loader, so it never returns an
 * interface class.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.ProxyDecorator;

@Order(value = 100)
public class GenericInterfaceDecorator implements ProxyDecorator{
    @Override
    public Class<?> decorate(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(GenericInterfaceDecorator.class.getName()).append(" was loaded by ").append(GenericInterfaceDecorator.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Because this constructor throws, decorate is never reached on a constructed instance.
     */
    public GenericInterfaceDecorator() {
        throw new RuntimeException(new StringBuilder().append(GenericInterfaceDecorator.class.getName()).append(" was loaded by ").append(GenericInterfaceDecorator.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
