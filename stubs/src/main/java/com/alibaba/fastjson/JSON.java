/*
 * Stand-in for the JSON library's JSON facade: writes an object as JSON the way that library
 * does, through its public getters (a Class as its name, an object met again as {"$ref":"@"}),
 * with Gson writing the values.
 */
package com.alibaba.fastjson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import java.util.Map;

public abstract class JSON {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJSONString(Object object) {
        StringWriter out = new StringWriter();
        try {
            write(new JsonWriter(out), object, new IdentityHashMap<Object, Boolean>());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private static void write(JsonWriter out, Object value, Map<Object, Boolean> seen) throws IOException {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
            || value instanceof Character) {
            GSON.toJson(value, value == null ? Object.class : value.getClass(), out);
        } else if (value instanceof Class) {
            out.value(((Class<?>) value).getName());
        } else if (value instanceof Enum) {
            out.value(((Enum<?>) value).name());
        } else if (seen.put(value, Boolean.TRUE) != null) {
            out.beginObject().name("$ref").value("@").endObject();
        } else if (value instanceof Map) {
            out.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.name(String.valueOf(entry.getKey()));
                write(out, entry.getValue(), seen);
            }
            out.endObject();
        } else if (value instanceof Iterable || value.getClass().isArray()) {
            out.beginArray();
            if (value instanceof Iterable) {
                for (Object item : (Iterable<?>) value) {
                    write(out, item, seen);
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    write(out, Array.get(value, i), seen);
                }
            }
            out.endArray();
        } else {
            out.beginObject();
            for (Method method : value.getClass().getMethods()) {
                String property = property(method);
                if (property != null) {
                    Object propertyValue;
                    try {
                        propertyValue = method.invoke(value);
                    } catch (Throwable t) {
                        continue;
                    }
                    out.name(property);
                    write(out, propertyValue, seen);
                }
            }
            out.endObject();
        }
    }

    /**
     * The property a public getter reads: getName gives "name", isOk gives "ok"; null otherwise.
     */
    private static String property(Method method) {
        String name = method.getName();
        int start = name.startsWith("get") ? 3 : name.startsWith("is") && method.getReturnType() == boolean.class ? 2 : 0;
        if (start == 0 || name.length() == start || method.getParameterTypes().length > 0
            || Modifier.isStatic(method.getModifiers()) || method.getReturnType() == void.class
            || name.equals("getClass")) {
            return null;
        }
        return Character.toLowerCase(name.charAt(start)) + name.substring(start + 1);
    }

    /** Reads JSON text into the class (numbers in maps and lists come back as Double). */
    public static <T> T parseObject(String text, Class<T> clazz) {
        return GSON.fromJson(text, clazz);
    }
}
