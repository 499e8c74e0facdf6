/*
 * Converter between Java values and JSON under the JSONConverter contract, in which every entry
 * point fails: the constructor, writeValue and readValue each throw a RuntimeException naming this
 * class and the class loader that loaded it. Because construction itself throws, ordinary
 * construction, including through a subclass calling super, can never yield an instance, so the
 * two instance methods are not reached through a normal object. The nested Encoder and Decoder
 * interfaces define the per-value callbacks that the numbered companion classes implement, and
 * those fail the same way.
 */
package com.alibaba.dubbo.common.json;

import org.apache.dubbo.common.json.JSONConverter;
import org.apache.dubbo.common.json.JSONWriter;

import java.io.IOException;

public class GenericJSONConverter implements JSONConverter {

    /**
     * Fails before any state is set up, so a caller meets the loader message at construction time
     * rather than on the first conversion.
     */
    public GenericJSONConverter() {
        throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.json.GenericJSONConverter was loaded by ").append(GenericJSONConverter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeValue(Object value, JSONWriter out, boolean writeClassName) throws IOException {
        throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.json.GenericJSONConverter was loaded by ").append(GenericJSONConverter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Object readValue(Class<?> cls, Object value) throws IOException {
        throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.json.GenericJSONConverter was loaded by ").append(GenericJSONConverter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Per-value write callback: takes one value and emits it to the given JSONWriter.
     */
    protected interface Encoder {
        void encode(Object obj, JSONWriter out) throws IOException;
    }

    /**
     * Per-value read callback: turns one already-parsed value into a result object.
     */
    protected interface Decoder {
        Object decode(Object value) throws IOException;
    }

}
