/*
 * Every member of RandomUtil throws a RuntimeException whose message names the class loader that
 * loaded the class, so no instance can be built and buildWeightMeta never returns a WeightMeta.
 */
package com.taobao.hsf.util;

import java.util.Map;

public class RandomUtil {

    public RandomUtil() {
        throw new RuntimeException("com.taobao.hsf.util.RandomUtil was loaded by " + RandomUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The weight map is never read, so a null map, an empty map and a full map all reach the same
     * throw.
     */
    public static <T> WeightMeta<T> buildWeightMeta(Map<T, Integer> itemWeightMap) {
        throw new RuntimeException("com.taobao.hsf.util.RandomUtil was loaded by " + RandomUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
