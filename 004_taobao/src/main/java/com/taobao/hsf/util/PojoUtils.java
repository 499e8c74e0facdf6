package com.taobao.hsf.util;

import java.lang.reflect.Type;

/**
 * Turns objects into plain maps, lists and simple values (a map keeps its object's class name under
 * "class") and back into objects of a given type; the work is Dubbo's PojoUtils.
 */
public class PojoUtils {

    public static Object[] realize(Object[] objs, Class<?>[] types, Type[] genericTypes) {
        return org.apache.dubbo.common.utils.PojoUtils.realize(objs, types, genericTypes);
    }

    public static Object generalize(Object pojo) {
        return org.apache.dubbo.common.utils.PojoUtils.generalize(pojo);
    }

    public static Object realize(Object pojo, Class<?> type) {
        return org.apache.dubbo.common.utils.PojoUtils.realize(pojo, type);
    }
}
