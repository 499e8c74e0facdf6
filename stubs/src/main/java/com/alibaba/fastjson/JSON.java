/*
 * Stand-in for the JSON library's JSON facade: reads and writes JSON through Gson. An object is
 * written the way that library does, through its public getters and fields, leaving out nulls (a Class
 * as its name, an object met again as {"$ref":"@"}). With WriteClassName each object (not a collection, map or java.* value) is written with its class name
 * under "@type", and parse and parseObject make such an object again of that class.
 */
package com.alibaba.fastjson;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class JSON {

    static final String TYPE_KEY = "@type";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static final Gson GSON_WITH_CLASS_NAMES = new GsonBuilder().disableHtmlEscaping()
            .registerTypeAdapterFactory(new ClassNameFactory()).create();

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
            Map<String, Object> properties = new java.util.LinkedHashMap<String, Object>();
            // Properties follow the order getMethods returns, which the JVM leaves unspecified;
            // the library sorts them by name by default.
            for (Method method : value.getClass().getMethods()) {
                String property = property(method);
                if (property != null) {
                    try {
                        // A getter that throws is dropped here, while the library fails the whole
                        // write with a JSONException.
                        properties.put(property, method.invoke(value));
                    } catch (Throwable t) {
                        // a getter that fails is left out
                    }
                }
            }
            for (java.lang.reflect.Field field : value.getClass().getFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                    && !properties.containsKey(field.getName())) {
                    try {
                        properties.put(field.getName(), field.get(value));
                    } catch (IllegalAccessException e) {
                        // not readable: left out
                    }
                }
            }
            for (Map.Entry<String, Object> property : properties.entrySet()) {
                if (property.getValue() != null) {
                    out.name(property.getKey());
                    write(out, property.getValue(), seen);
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

    public static String toJSONString(Object object, SerializerFeature... features) {
        // With any feature list, objects are written by Gson from their fields, private ones
        // included, not through getters as the library and the overload without features do; every
        // feature but WriteClassName is ignored.
        return Arrays.asList(features).contains(SerializerFeature.WriteClassName)
                ? GSON_WITH_CLASS_NAMES.toJson(object) : GSON.toJson(object);
    }

    public static Object parse(String text) {
        return toJava(JsonParser.parseString(text), null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseObject(String text, Class<T> clazz) {
        return (T) toJava(JsonParser.parseString(text), clazz);
    }

    public static <T> T parseObject(byte[] bytes, Class<T> clazz, Feature... features) {
        return parseObject(new String(bytes, StandardCharsets.UTF_8), clazz);
    }

    /**
     * A value of a known concrete class is read by Gson; otherwise "@type" names the class, arrays
     * become lists, objects maps, and whole numbers Integer or Long.
     */
    private static Object toJava(JsonElement element, Class<?> type) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if ((type == null || type == Object.class) && element.isJsonObject()
                && element.getAsJsonObject().has(TYPE_KEY)) {
            type = loadClass(element.getAsJsonObject().get(TYPE_KEY).getAsString());
        }
        if (type != null && type != Object.class && !Collection.class.isAssignableFrom(type)
                && !Map.class.isAssignableFrom(type)) {
            // Gson sets fields directly, not through setters as the library does.
            return GSON.fromJson(element, type);
        }
        if (element.isJsonArray()) {
            // Arrays come back as a plain ArrayList, not the library's JSONArray.
            List<Object> list = new ArrayList<Object>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toJava(item, null));
            }
            return list;
        }
        if (element.isJsonObject()) {
            JSONObject map = new JSONObject();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                if (!TYPE_KEY.equals(entry.getKey())) {
                    map.put(entry.getKey(), toJava(entry.getValue(), null));
                }
            }
            return map;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            long value = number.longValueExact();
            if (value == (int) value) {
                return Integer.valueOf((int) value);
            }
            return Long.valueOf(value);
        } catch (ArithmeticException e) {
            // Decimals and whole numbers beyond long come back as Double, where the library gives
            // BigDecimal and BigInteger.
            return number.doubleValue();
        }
    }

    private static Class<?> loadClass(String name) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            return Class.forName(name, false, loader != null ? loader : JSON.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no class " + name + " for " + TYPE_KEY, e);
        }
    }

    /**
     * Writes an application object with its class name first.
     */
    static class ClassNameFactory implements TypeAdapterFactory {

        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<?> raw = type.getRawType();
            if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw.getName().startsWith("java.")
                    || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)) {
                return null;
            }
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                public void write(JsonWriter out, T value) throws IOException {
                    JsonElement tree = delegate.toJsonTree(value);
                    if (tree.isJsonObject()) {
                        JsonObject typed = new JsonObject();
                        typed.addProperty(TYPE_KEY, value.getClass().getName());
                        for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                            typed.add(entry.getKey(), entry.getValue());
                        }
                        tree = typed;
                    }
                    elements.write(out, tree);
                }

                public T read(JsonReader in) throws IOException {
                    return delegate.read(in);
                }
            };
        }
    }
}
