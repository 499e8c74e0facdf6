/*
 * Declares a factory that returns a Proxy for a class loader, a protection domain and a list of
 * interfaces, plus instance makers that take an InvocationHandler. The concrete members throw a
 * RuntimeException naming the loader of Proxy. The two static handler fields have no initializer
 * here, and being public and non-final, they can be assigned from outside the class.
 */
package com.taobao.hsf.proxy.bytecode;

import java.lang.reflect.InvocationHandler;
import java.security.ProtectionDomain;

/**
 * Placeholder for the container-provided proxy factory; every entry point
 * throws because the real class must come from the Pandora container.
 */
public abstract class Proxy
{
    public static Proxy getProxy( ClassLoader loader, ProtectionDomain pd, Class<?>... ics ) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Proxy was loaded by " + Proxy.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overload matches the three-argument form but adds a separate proxy loader; it throws
     * before either loader or the interface array is read.
     */
    public static Proxy getProxy( ClassLoader loader, ClassLoader proxyLoader, ProtectionDomain pd, Class<?>... ics ) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Proxy was loaded by " + Proxy.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This method is abstract, but it cannot be reached through an instance because the
     * constructor always throws.
     */
    public abstract Object newInstance( InvocationHandler handler );

    /**
     * The no-argument form takes no handler and throws directly, without delegating to the
     * abstract overload.
     */
    public Object newInstance() {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Proxy was loaded by " + Proxy.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    protected Proxy() {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Proxy was loaded by " + Proxy.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static InvocationHandler RETURN_NULL_INVOKER;

    public static InvocationHandler THROW_UNSUPPORTED_INVOKER;
}
