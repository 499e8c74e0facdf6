/*
 * Provides a ProxyDecoratorGenerator whose constructor and getDecorateInterfaces both throw a
 * RuntimeException naming the class loader that loaded this class. Callers can compile against the
 * type, but any attempt to construct it fails at once.
 */
package com.taobao.hsf.proxy.impl;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.ProxyDecoratorGenerator;

public class ProxyDecoratorGeneratorImpl implements ProxyDecoratorGenerator {

    public ProxyDecoratorGeneratorImpl() {
        // A subclass cannot get past this either, because its constructor must run this one
        // through super().
        throw new RuntimeException("com.taobao.hsf.proxy.impl.ProxyDecoratorGeneratorImpl was loaded by " + ProxyDecoratorGeneratorImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Class<?>[] getDecorateInterfaces(ServiceMetadata serviceMetadata) {
        // No array is ever returned, empty or otherwise, so callers only ever see the exception.
        throw new RuntimeException("com.taobao.hsf.proxy.impl.ProxyDecoratorGeneratorImpl was loaded by " + ProxyDecoratorGeneratorImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
