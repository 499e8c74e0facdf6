package com.taobao.hsf.ndi.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An object of a class the caller does not have: its class name and its properties by name. The
 * hessian serializers write it as an object of that class.
 */
public class ObjectDataWrapper implements Serializable {

    private final String className;

    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    public ObjectDataWrapper(String className) {
        this.className = className;
    }

    public String className() {
        return className;
    }

    public Set<Map.Entry<String, Object>> properties() {
        return properties.entrySet();
    }

    public ObjectDataWrapper set(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    public Object get(String key) {
        return properties.get(key);
    }
}
