/*
 * Provides a ProxyDecorator whose constructor and decorate method both throw a RuntimeException
 * naming the class loader that loaded this class. Because construction always fails, the type can
 * be referenced and compiled against, but no working instance can ever exist.
 */
package com.taobao.hsf.proxy.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.ProxyDecorator;

@Order(1)
public class BizInterfaceDecorator implements ProxyDecorator {

    public BizInterfaceDecorator() {
        // getClassLoader() returns null for the bootstrap loader, and string concatenation then
        // prints "null" instead of failing.
        throw new RuntimeException("com.taobao.hsf.proxy.impl.BizInterfaceDecorator was loaded by " + BizInterfaceDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Class<?> decorate(ServiceMetadata serviceMetadata) {
        // This can only be reached on an instance, and the constructor throws before one exists.
        throw new RuntimeException("com.taobao.hsf.proxy.impl.BizInterfaceDecorator was loaded by " + BizInterfaceDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
