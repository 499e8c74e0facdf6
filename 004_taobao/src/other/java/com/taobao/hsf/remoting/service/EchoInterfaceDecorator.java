/*
 * Declares a proxy decorator with order 10 whose constructor and decorate method both throw a
 * RuntimeException built from the class name and its class loader.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.ProxyDecorator;

@Order(value = 10)
public class EchoInterfaceDecorator implements ProxyDecorator {
    @Override
    public Class<?> decorate(ServiceMetadata serviceMetadata) {
        // Throws for any metadata, including null, without reading the argument, so it never
        // returns an interface class.
        throw new RuntimeException(new StringBuilder().append(EchoInterfaceDecorator.class.getName()).append(" was loaded by ").append(EchoInterfaceDecorator.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public EchoInterfaceDecorator() {
        throw new RuntimeException(new StringBuilder().append(EchoInterfaceDecorator.class.getName()).append(" was loaded by ").append(EchoInterfaceDecorator.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
