/*
 * An abstract base whose protected constructor, static getProxy and no-argument newInstance each
 * throw a RuntimeException naming the loader of this class.
 */
package com.taobao.hsf.proxy.bytecode;

import java.lang.reflect.InvocationHandler;

public abstract class JavassistProxy {

    /**
     * Any subclass, anonymous ones included, fails here on construction, so the abstract
     * newInstance below can never run.
     */
    protected JavassistProxy() {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.JavassistProxy was loaded by "
                + JavassistProxy.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public static JavassistProxy getProxy(Class<?>... ics) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.JavassistProxy was loaded by "
                + JavassistProxy.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public Object newInstance() {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.JavassistProxy was loaded by "
                + JavassistProxy.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    abstract public Object newInstance(InvocationHandler handler);

    /**
     * These fields are public and mutable but never assigned here, so both stay null unless other
     * code sets them.
     */
    public static InvocationHandler RETURN_NULL_INVOKER;
    public static InvocationHandler THROW_UNSUPPORTED_INVOKER;
}
