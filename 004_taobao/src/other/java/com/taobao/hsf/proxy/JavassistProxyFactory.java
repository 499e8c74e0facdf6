/*
 * Registered under the name javassist, but every member throws a RuntimeException whose message
 * names this class and the loader that actually loaded it. Because the constructor throws, no
 * instance can be made at all.
 */
package com.taobao.hsf.proxy;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.Method;

@Name("javassist")
public class JavassistProxyFactory implements ProxyFactory {

    public JavassistProxyFactory() {
        throw new RuntimeException("com.taobao.hsf.proxy.JavassistProxyFactory was loaded by "
                + JavassistProxyFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The parameter is a plain array rather than varargs, yet it still overrides the interface
     * method, because varargs compiles to the same array type.
     */
    @Override
    public Object getProxy(ServiceMetadata serviceMetadata, Class<?>[] interfaces) {
        throw new RuntimeException("com.taobao.hsf.proxy.JavassistProxyFactory was loaded by "
                + JavassistProxyFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public Method[] getMethods(Object target) {
        throw new RuntimeException("com.taobao.hsf.proxy.JavassistProxyFactory was loaded by "
                + JavassistProxyFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
