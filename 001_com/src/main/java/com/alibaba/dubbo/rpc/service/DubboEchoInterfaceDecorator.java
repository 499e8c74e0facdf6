/*
 * Ordered proxy decorator whose decorate hook receives ServiceMetadata and returns a Class to add
 * to a proxy. Here the constructor and decorate each throw a RuntimeException naming the class
 * loader, so no interface is ever returned.
 */
package com.alibaba.dubbo.rpc.service;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.ProxyDecorator;

@Order(20)
public class DubboEchoInterfaceDecorator implements ProxyDecorator {

    /**
     * Creation fails immediately, so any framework that instantiates ordered decorators stops at
     * this one with the loader message.
     */
    public DubboEchoInterfaceDecorator() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.DubboEchoInterfaceDecorator was loaded by " +
                com.alibaba.dubbo.rpc.service.DubboEchoInterfaceDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The metadata is never read. The method throws instead of returning a Class or null.
     */
    @Override
    public Class<?> decorate(ServiceMetadata metadata) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.DubboEchoInterfaceDecorator was loaded by " +
                com.alibaba.dubbo.rpc.service.DubboEchoInterfaceDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
