package com.taobao.hsf.pandora.command;

import org.apache.dubbo.common.utils.CompatibleTypeUtils;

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
        return CompatibleTypeUtils.compatibleTypeConvert(parameters.get(paramName), clazz);
    }
}
