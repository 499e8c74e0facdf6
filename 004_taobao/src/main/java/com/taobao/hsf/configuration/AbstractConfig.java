/*
 * Answers typed lookups from a text source that subclasses supply through findProperty and
 * findKeys. When a key is absent, it falls back along a chain of parent configs. Every typed
 * getter and getList read through getString, so parent fallback applies to all of them alike,
 * while getKeys, size and isEmpty merge key sets from the whole chain. Values are converted on
 * each call and nothing is cached.
 */
package com.taobao.hsf.configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A source of settings; a key it lacks is looked up in its parent. Numbers and booleans are parsed
 * from the text; a missing key gives the default, or null, 0 or false.
 */
public abstract class AbstractConfig implements Config {

    /**
     * Next source asked when this one has no value; the chain is followed recursively, so it must
     * end in a null parent.
     */
    private AbstractConfig parent;

    /**
     * Nothing to load here; subclasses that read a source load it in their own init.
     */
    @Override
    public void init() {
    }

    public AbstractConfig() {
    }

    public void setParent(AbstractConfig parent) {
        this.parent = parent;
    }

    /**
     * 查找属性值
     *
     * @param key 属性key
     * @return 属性值
     */
    protected abstract String findProperty(String key);

    /**
     * 查找属性key列表
     *
     * @return 所有属性key
     */
    protected abstract Set<String> findKeys();

    @Override
    public boolean isEmpty() {
        return getKeys().isEmpty();
    }

    @Override
    public int size() {
        // Counts keys across the whole chain, and a key defined at several levels counts once: own
        // {a, b} and parent {b, c} give 3.
        return getKeys().size();
    }

    @Override
    public boolean containsKey(String key) {
        // A key counts as present when any level gives a non-null value, so an inherited key is
        // contained even if findKeys here lacks it.
        return getString(key) != null;
    }

    @Override
    public Set<String> getKeys() {
        // Own keys come first in findKeys order, then parent keys not already seen; the
        // LinkedHashSet keeps that order and drops duplicates.
        Set<String> keys = new LinkedHashSet<String>(findKeys());
        if (parent != null) {
            keys.addAll(parent.getKeys());
        }
        return keys;
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // Boolean.valueOf yields true only for the text true in any letter case, so a present
        // value such as yes gives false, not the default.
        Boolean value = getProperty(Boolean.class, key);
        return value == null ? defaultValue : value;
    }

    @Override
    public double getDouble(String key) {
        return getDouble(key, 0);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        Double value = getProperty(Double.class, key);
        return value == null ? defaultValue : value;
    }

    @Override
    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        Float value = getProperty(Float.class, key);
        return value == null ? defaultValue : value;
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        // Text that is not an integer, such as 12.5, throws NumberFormatException rather than
        // falling back to the default; the long, float and double getters do the same for their
        // formats.
        Integer value = getProperty(Integer.class, key);
        return value == null ? defaultValue : value;
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Long value = getProperty(Long.class, key);
        return value == null ? defaultValue : value;
    }

    @Override
    public String getString(String key) {
        String value = findProperty(key);
        // Only a null from this level falls through; any non-null value, even a blank one, shadows
        // the parent's.
        return value == null && parent != null ? parent.getString(key) : value;
    }

    @Override
    public String getString(String key, String defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public <T> List<T> getList(Class<T> cls, String key) {
        return getList(cls, key, Collections.<T>emptyList());
    }

    /**
     * The value split at commas, each part parsed as cls.
     */
    @Override
    public <T> List<T> getList(Class<T> cls, String key, List<T> defaultValue) {
        String value = getString(key);
        if (value == null) {
            return defaultValue;
        }
        List<T> list = new ArrayList<T>();
        // String.split drops trailing empty parts, so "1, 2,3," gives [1, 2, 3] after trimming; an
        // empty part in the middle is still converted and fails for number types.
        for (String part : value.split(",")) {
            list.add(convert(cls, part.trim()));
        }
        return list;
    }

    /**
     * The value parsed as cls: String, Boolean or a number type; null when the key is missing.
     */
    public <T> T getProperty(Class<T> cls, String key) {
        String value = getString(key);
        return value == null ? null : convert(cls, value.trim());
    }

    private static <T> T convert(Class<T> cls, String value) {
        Object converted;
        if (cls == Boolean.class) {
            converted = Boolean.valueOf(value);
        } else if (cls == Integer.class) {
            converted = Integer.valueOf(value);
        } else if (cls == Long.class) {
            converted = Long.valueOf(value);
        } else if (cls == Double.class) {
            converted = Double.valueOf(value);
        } else if (cls == Float.class) {
            converted = Float.valueOf(value);
        } else {
            // Any other class gets the text itself, so cls.cast below throws ClassCastException
            // for a type such as Short.
            converted = value;
        }
        return cls.cast(converted);
    }
}
