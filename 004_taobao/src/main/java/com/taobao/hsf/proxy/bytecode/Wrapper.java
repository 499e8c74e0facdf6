package com.taobao.hsf.proxy.bytecode;

import java.lang.reflect.InvocationTargetException;

/**
 * Placeholder for the container-provided wrapper; every concrete member
 * throws because the real class must come from the Pandora container.
 */
public abstract class Wrapper
{

    /**
     * This public constructor throws, so Wrapper$1 and any other subclass fail as soon as they are
     * instantiated.
     */
    public Wrapper() {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper was loaded by " + Wrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any class argument, null included, before any wrapper is looked up or built.
     */
    public static Wrapper getWrapper( Class<?> c ) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper was loaded by " + Wrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /** property name array. */
    public abstract String[] getPropertyNames();

    /**
     * get property type.
     *
     * @param pn property name.
     * @return Property type or null.
     */
    public abstract Class<?> getPropertyType( String pn );

    /**
     * has property.
     *
     * @param name property name.
     * @return has or has not.
     */
    public abstract boolean hasProperty( String name );

    /**
     * get property value.
     *
     * @param obj instance.
     * @param pn  property name.
     * @return value.
     */
    public abstract Object getPropertyValue( Object obj, String pn )
        throws NoSuchPropertyException, IllegalArgumentException;

    /**
     * set property value.
     *
     * @param obj instance.
     * @param pn  property name.
     * @param pv  property value.
     */
    public abstract void setPropertyValue( Object obj, String pn, Object pv )
        throws NoSuchPropertyException, IllegalArgumentException;

    /**
     * Throws regardless of the array contents, even when pns is empty or null.
     */
    public Object[] getPropertyValues( Object obj, String[] pns )
        throws NoSuchPropertyException, IllegalArgumentException {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper was loaded by " + Wrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The lengths of pns and pvs are never compared, because the throw comes first.
     */
    public void setPropertyValues( Object obj, String[] pns, Object[] pvs )
        throws NoSuchPropertyException, IllegalArgumentException {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper was loaded by " + Wrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /** Method name array. 方法名字*/
    public abstract String[] getMethodNames();

    /** Declared method name array. */
    public abstract String[] getDeclaredMethodNames();

    /**
     * Throws even for names that getMethodNames would list.
     */
    public boolean hasMethod( String name ) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Wrapper was loaded by " + Wrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * invoke method.
     *
     * @param obj         instance.
     * @param mn          method name.
     * @param types       parameter types.
     * @param args        argument array.
     * @return return value.
     */
    public abstract Object invokeMethod( Object obj, String mn, Class<?>[] types, Object[] args ) throws NoSuchMethodException, InvocationTargetException;
}
