/*
 * Declares a synchronized attribute map in which every constructor and method throws a
 * RuntimeException naming this class's loader; put, putIfAbsent and remove are marked synchronized
 * while get and toMap are not.
 */
package com.taobao.hsf.util;

import java.util.Map;

public class ConcurrentAttributeMap implements AttributeMap {
    /**
     * This throw runs first, so no construction completes, and ordinary construction yields no
     * instance whose monitor callers could contend on through the synchronized methods below.
     */
    public ConcurrentAttributeMap(AttributeNamespace namespace, int capacity) {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentAttributeMap was loaded by " + ConcurrentAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Entering put takes the instance monitor before throwing, and the monitor is released as the
     * exception leaves the method.
     */
    public synchronized Object put(AttributeKey key, Object value) {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentAttributeMap was loaded by " + ConcurrentAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * get skips the monitor and throws immediately, without waiting on any thread that holds it.
     */
    public Object get(AttributeKey key) {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentAttributeMap was loaded by " + ConcurrentAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public synchronized Object putIfAbsent(AttributeKey key, Object value) {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentAttributeMap was loaded by " + ConcurrentAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public synchronized Object remove(AttributeKey key) {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentAttributeMap was loaded by " + ConcurrentAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * toMap also runs without the monitor and throws before any map could be returned.
     */
    public Map<Object,Object> toMap() {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentAttributeMap was loaded by " + ConcurrentAttributeMap.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
