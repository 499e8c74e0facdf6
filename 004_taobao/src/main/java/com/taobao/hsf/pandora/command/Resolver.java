package com.taobao.hsf.pandora.command;

import org.apache.dubbo.common.utils.CompatibleTypeUtils;

import java.lang.reflect.Array;
import java.util.Map;

/**
 * Gives one parameter of an executor's method: the named value, converted to the parameter's type.
 */
class Resolver {

    private final String paramName;

    private final Class<?> clazz;

    public Resolver(String paramName, Class<?> clazz) {
        this.paramName = paramName;
        this.clazz = clazz;
    }

    public Object resolve(Map<String, String> parameters) {
        String value = parameters.get(paramName);
        if (value == null && clazz.isPrimitive()) {
            return Array.get(Array.newInstance(clazz, 1), 0);
        }
        return CompatibleTypeUtils.compatibleTypeConvert(value, clazz);
    }
}
