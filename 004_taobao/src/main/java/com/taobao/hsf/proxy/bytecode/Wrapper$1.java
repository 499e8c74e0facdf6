/*
 * A concrete Wrapper subclass that overrides the name, property and invocation methods, each of
 * which throws a RuntimeException naming the loader of Wrapper$1. Its implicit constructor calls
 * the Wrapper constructor, which also throws, so creating an instance fails before any of these
 * overrides can run.
 */
package com.taobao.hsf.proxy.bytecode;

final class Wrapper$1 extends Wrapper {
    /**
     * None of the three name-array getters returns an array, empty or otherwise; each one throws
     * instead.
     */
    public String[] getMethodNames() {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper$1 was loaded by " + Wrapper$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public String[] getDeclaredMethodNames() {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper$1 was loaded by " + Wrapper$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public String[] getPropertyNames() {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper$1 was loaded by " + Wrapper$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The property name and object arguments here and below are never read because the exception
     * comes first, so null, unknown and valid names all behave the same.
     */
    public Class<?> getPropertyType( String pn ) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper$1 was loaded by " + Wrapper$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The signature declares the same-package NoSuchPropertyException, but a plain
     * RuntimeException is thrown, so a catch for the declared type does not catch it.
     */
    public Object getPropertyValue( Object o, String n ) throws NoSuchPropertyException {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper$1 was loaded by " + Wrapper$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setPropertyValue( Object o, String n, Object v ) throws NoSuchPropertyException {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper$1 was loaded by " + Wrapper$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * This method gives no boolean answer; it throws the same way as the getters above it.
     */
    public boolean hasProperty(String name) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper$1 was loaded by " + Wrapper$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An override may narrow the inherited throws clause, and this one keeps only the same-package
     * NoSuchMethodException, which takes precedence over the java.lang class of the same name. The
     * call still ends in a RuntimeException naming the loader of Wrapper$1.
     */
    public Object invokeMethod( Object o, String n, Class<?>[] p, Object[] v ) throws NoSuchMethodException {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper$1 was loaded by " + Wrapper$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
