/*
 * Contract for a store of settings keyed by property name, marked with the PROTOTYPE option of
 * Scope and declaring its own init method. Beyond size and key queries, each value type (boolean,
 * double, float, int, long, String and typed List) has a pair of getters: one taking only the
 * property name and one also taking a default value.
 */
package com.taobao.hsf.configuration;

import com.taobao.hsf.annotation.Scope;

import java.util.List;
import java.util.Set;

@Scope(Scope.Option.PROTOTYPE)
public interface Config {

    void init();

    boolean isEmpty();

    int size();

    boolean containsKey(String key);

    Set<String> getKeys();

    boolean getBoolean(String property);

    boolean getBoolean(String property, boolean defaultValue);

    double getDouble(String property);

    double getDouble(String property, double defaultValue);

    float getFloat(String property);

    float getFloat(String property, float defaultValue);

    int getInt(String property);

    int getInt(String property, int defaultValue);

    long getLong(String property);

    long getLong(String property, long defaultValue);

    String getString(String property);

    String getString(String property, String defaultValue);

    <T> List<T> getList(Class<T> clazz, String property);

    <T> List<T> getList(Class<T> clazz, String property, List<T> defaultValue);
}
