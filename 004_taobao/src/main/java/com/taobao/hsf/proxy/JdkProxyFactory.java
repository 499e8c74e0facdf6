package com.taobao.hsf.proxy;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Makes the consumer's proxy with java.lang.reflect.Proxy.
 */
@Name("jdk")
public class JdkProxyFactory implements ProxyFactory {

    @Override
    public Object getProxy(ServiceMetadata serviceMetadata, Class<?>... interfaces) {
        return Proxy.newProxyInstance(serviceMetadata.getIfClazz().getClassLoader(), interfaces,
                new JdkProxyInvocationHandler(serviceMetadata));
    }

    /**
     * The methods of the proxy's interfaces, the Method objects the proxy hands its handler.
     */
    @Override
    public Method[] getMethods(Object target) {
        List<Method> methods = new ArrayList<Method>();
        for (Class<?> ifClass : target.getClass().getInterfaces()) {
            methods.addAll(Arrays.asList(ifClass.getMethods()));
        }
        return methods.toArray(new Method[0]);
    }

    /**
     * hashCode, equals and toString are answered by the handler itself, not sent to the provider.
     */
    private static class JdkProxyInvocationHandler extends ProxyInvocationHandler {
        public JdkProxyInvocationHandler(ServiceMetadata serviceMetadata) {
            super(serviceMetadata);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return super.invoke(proxy, method, args);
        }
    }
}
