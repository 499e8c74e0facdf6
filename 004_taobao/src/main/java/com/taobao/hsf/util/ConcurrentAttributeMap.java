/*
 * Stores attributes in a HashMap wrapped by Collections.synchronizedMap, so each single operation
 * locks the wrapper.
 */
package com.taobao.hsf.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A thread-safe {@link AttributeMap}; null values are allowed.
 */
public class ConcurrentAttributeMap implements AttributeMap {

    private final Map<Object, Object> map;

    /**
     * capacity sizes the HashMap's initial table; a negative value makes the HashMap constructor
     * throw IllegalArgumentException.
     */
    public ConcurrentAttributeMap(AttributeNamespace namespace, int capacity) {
        this.map = Collections.synchronizedMap(new HashMap<Object, Object>(capacity));
    }

    public Object put(AttributeKey key, Object value) {
        return map.put(key, value);
    }

    public Object get(AttributeKey key) {
        return map.get(key);
    }

    /**
     * A key currently mapped to null counts as absent here, so a later putIfAbsent overwrites it.
     */
    public Object putIfAbsent(AttributeKey key, Object value) {
        return map.putIfAbsent(key, value);
    }

    public Object remove(AttributeKey key) {
        return map.remove(key);
    }

    /**
     * The live map, keyed by {@link AttributeKey}.
     */
    public Map<Object,Object> toMap() {
        // Iterating the returned map needs a synchronized block on it.
        return map;
    }
}
