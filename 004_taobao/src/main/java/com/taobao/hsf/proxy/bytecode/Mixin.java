/*
 * Declares static factory overloads for building a Mixin, but every body shown throws a
 * RuntimeException instead. The message names the class loader that loaded Mixin and says the
 * class must be loaded by the container. The only constructor also throws, so no instance of Mixin
 * or of any subclass can be created, and the abstract newInstance is never reachable through this
 * class. MixinAware is the one member with no throwing code.
 */
package com.taobao.hsf.proxy.bytecode;

import java.security.ProtectionDomain;

public abstract class Mixin
{
    /**
     * The four mixin overloads differ in two ways: some take one superclass and others an array of
     * classes, and some take an extra proxy loader. All four end in the same exception before
     * reading any argument.
     */
    public static Mixin mixin( Class<?>[] ics, Class<?> superClass, ClassLoader cl, ProtectionDomain pd ) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Mixin was loaded by " + Mixin.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Mixin mixin( Class<?>[] ics, Class<?> superClass, ClassLoader cl, ClassLoader proxyLoader, ProtectionDomain pd ) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Mixin was loaded by " + Mixin.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Mixin mixin( Class<?>[] ics, Class<?>[] ocs, ClassLoader cl, ProtectionDomain pd ) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Mixin was loaded by " + Mixin.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Mixin mixin( Class<?>[] ics, Class<?>[] ocs, ClassLoader cl, ClassLoader proxyLoader, ProtectionDomain pd ) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Mixin was loaded by " + Mixin.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public abstract Object newInstance( Object[] delegates );

    /**
     * Every subclass constructor must run this, so subclassing Mixin does not avoid the exception.
     */
    protected Mixin() {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Mixin was loaded by " + Mixin.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    static public interface MixinAware
    {
        void setMixinInstance( Object proxy );
    }
}
