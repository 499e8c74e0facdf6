/*
 * Stand-in for the JSON library's JSON facade: writes JSON through Gson.
 */
package com.alibaba.fastjson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class JSON {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }

    /** Reads JSON text into the class (numbers in maps and lists come back as Double). */
    public static <T> T parseObject(String text, Class<T> clazz) {
        return GSON.fromJson(text, clazz);
    }
}
