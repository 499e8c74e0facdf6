/*
 * Builds Javassist-generated proxies for service interfaces, sending calls to a
 * ProxyInvocationHandler made from the service metadata, and reads back the Method array stored on
 * the generated class; any failure in either step is rethrown as HSFException.
 */
package com.taobao.hsf.proxy;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.bytecode.JavassistProxy;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

@Name("javassist")
public class JavassistProxyFactory implements ProxyFactory {

    @Override
    public Object getProxy(ServiceMetadata metadata, Class<?>[] interfacesArray) {

        try {
            InvocationHandler invocationHandler = new ProxyInvocationHandler(metadata);
            // The object returned for the interface array creates the proxy instance, and
            // newInstance binds it to this handler.
            return JavassistProxy.getProxy(interfacesArray).newInstance(invocationHandler);
        } catch (Throwable e) {
            throw new HSFException("failed to generate javassist proxy", e);
        }
    }

    @Override
    public Method[] getMethods(Object proxy) {
        try {
            // the generated proxy class keeps its methods in a field named "methods"
            Class<?> proxyClass = proxy.getClass();
            Field field = proxyClass.getDeclaredField("methods");
            // This lets the reflective read succeed even when the generated field is not public.
            field.setAccessible(true);
            return (Method[]) field.get(proxy);
        } catch (Throwable t) {
            throw new HSFException("failed to get javassist proxy methods", t);
        }
    }
}
