package com.taobao.hsf.mock.common;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes instances of classes, and JSON samples of them for writing mock results.
 */
public class ReflectionUtils {

    /**
     * An instance made by the no-argument constructor, null when the class has none usable.
     */
    public static Object newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * The JSON of an instance of the class whose empty fields hold sample values: "" for text, 0
     * for numbers, false, empty lists, maps and arrays, and samples of nested classes.
     */
    public static String getJsonResult(String className) throws ClassNotFoundException {
        Class<?> type = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
        return JSON.toJSONString(sample(type, 0));
    }

    private static Object sample(Class<?> type, int depth) {
        if (type == String.class || type == char.class || type == Character.class) {
            return type == String.class ? "" : Character.valueOf(' ');
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.FALSE;
        } else if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            return org.apache.dubbo.common.utils.CompatibleTypeUtils.compatibleTypeConvert("0", type);
        } else if (type.isArray()) {
            return Array.newInstance(type.getComponentType(), 0);
        } else if (Collection.class.isAssignableFrom(type)) {
            return new ArrayList<Object>();
        } else if (Map.class.isAssignableFrom(type)) {
            return new HashMap<Object, Object>();
        }
        Object instance = depth > 3 || type.isInterface() || type.isEnum() ? null : newInstance(type);
        for (Class<?> c = type; instance != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType() == type) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    if (field.get(instance) == null || field.getType().isPrimitive()) {
                        field.set(instance, sample(field.getType(), depth + 1));
                    }
                } catch (Throwable t) {
                    // a field that cannot be set keeps its value
                }
            }
        }
        return instance;
    }
}
