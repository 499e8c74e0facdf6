/*
 * Declares an attribute map with the same constructor signature and members as
 * ConcurrentAttributeMap, but every constructor and method throws a RuntimeException naming this
 * class's loader.
 */
package com.taobao.hsf.util;

import java.util.Map;

public class DefaultAttributeMap implements AttributeMap {
    /**
     * Because the constructor throws, namespace and capacity are never checked or stored, and no
     * instance is produced for the accessor methods to act on.
     */
    public DefaultAttributeMap(AttributeNamespace namespace, int capacity) {
        throw new RuntimeException("com.taobao.hsf.util.DefaultAttributeMap was loaded by " + DefaultAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public Object put(AttributeKey key, Object value) {
        throw new RuntimeException("com.taobao.hsf.util.DefaultAttributeMap was loaded by " + DefaultAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public Object get(AttributeKey key) {
        throw new RuntimeException("com.taobao.hsf.util.DefaultAttributeMap was loaded by " + DefaultAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * putIfAbsent gives no check-and-insert and no return value; it throws like put, get and
     * remove whether or not the key is present.
     */
    public Object putIfAbsent(AttributeKey key, Object value) {
        throw new RuntimeException("com.taobao.hsf.util.DefaultAttributeMap was loaded by " + DefaultAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public Object remove(AttributeKey key) {
        throw new RuntimeException("com.taobao.hsf.util.DefaultAttributeMap was loaded by " + DefaultAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * toMap returns nothing; the exception is raised before any Map could be built, so callers
     * cannot iterate attributes through it.
     */
    public Map<Object,Object> toMap() {
        throw new RuntimeException("com.taobao.hsf.util.DefaultAttributeMap was loaded by " + DefaultAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
