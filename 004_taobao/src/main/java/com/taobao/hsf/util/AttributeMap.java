/*
 * Map-like store of values keyed by AttributeKey, including a putIfAbsent operation.
 */
package com.taobao.hsf.util;

public interface AttributeMap {
    Object put(AttributeKey key, Object value);

    Object get(AttributeKey key);


    Object putIfAbsent(AttributeKey key, Object value);

    Object remove(AttributeKey key);
}
