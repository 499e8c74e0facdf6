package com.taobao.hsf.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A named set of attribute keys; each key is created once per alias.
 */
public class AttributeNamespace {

    private final String name;
    private final Map<String, AttributeKey> keys = new HashMap<String, AttributeKey>();

    private AttributeNamespace(String name) {
        this.name = name;
    }

    public static AttributeNamespace createNamespace(String name) {
        return new AttributeNamespace(name);
    }

    /**
     * Creates the key for a new alias; an alias already taken in this namespace is refused.
     */
    public synchronized AttributeKey create(String alias) {
        if (keys.containsKey(alias)) {
            throw new IllegalArgumentException("attribute key " + alias + " already exists in namespace " + name);
        }
        return getOrCreate(alias);
    }

    public synchronized AttributeKey getOrCreate(String alias) {
        AttributeKey key = keys.get(alias);
        if (key == null) {
            key = new AttributeKey(this, alias);
            keys.put(alias, key);
        }
        return key;
    }
}
