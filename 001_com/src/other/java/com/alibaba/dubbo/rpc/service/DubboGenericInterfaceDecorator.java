/*
 * Ordered proxy decorator for generic consumers whose constructor and decorate each throw a
 * RuntimeException naming the class loader. No instance can be built, so no GenericService
 * interface is ever added here.
 */
package com.alibaba.dubbo.rpc.service;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.ProxyDecorator;

@Order(200)
public class DubboGenericInterfaceDecorator implements ProxyDecorator {

    /**
     * Fails at creation, so any framework that builds the ordered decorator list stops here with
     * the loader message.
     */
    public DubboGenericInterfaceDecorator() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.DubboGenericInterfaceDecorator was loaded by " +
                com.alibaba.dubbo.rpc.service.DubboGenericInterfaceDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The metadata is never examined. Instead of returning GenericService or null, the method
     * always throws.
     */
    @Override
    public Class<?> decorate(ServiceMetadata metadata) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.DubboGenericInterfaceDecorator was loaded by " +
                com.alibaba.dubbo.rpc.service.DubboGenericInterfaceDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
