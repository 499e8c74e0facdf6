/*
 * Implements Dubbo's Serialization contract for JSON in signature only: the no-argument
 * constructor and all four methods throw a RuntimeException. Its message names this class, the
 * class loader that defined it, and the container meant to load it. Since construction fails,
 * serialize can never hand out a JsonObjectOutput, and that class fails the same way in its own
 * constructors.
 */
package com.alibaba.dubbo.common.serialize.support.json;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.common.serialize.ObjectInput;
import com.alibaba.dubbo.common.serialize.ObjectOutput;
import com.alibaba.dubbo.common.serialize.Serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class JsonSerialization implements Serialization {

    /**
     * Any instantiation through this public no-argument constructor fails here, direct or
     * reflective, so the error appears where the serialization object is created, not when data is
     * first written.
     */
    public JsonSerialization() {
        throw new RuntimeException(new StringBuilder().append(JsonSerialization.class.getName())
            .append(" was loaded by ").append(JsonSerialization.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No content type id is ever returned, so there is no byte value to register or compare
     * against other serializations.
     */
    public byte getContentTypeId() {
        throw new RuntimeException(new StringBuilder().append(JsonSerialization.class.getName())
            .append(" was loaded by ").append(JsonSerialization.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getContentType() {
        throw new RuntimeException(new StringBuilder().append(JsonSerialization.class.getName())
            .append(" was loaded by ").append(JsonSerialization.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither url nor output is read; the stream stays untouched and remains the caller's to
     * close.
     */
    public ObjectOutput serialize(URL url, OutputStream output) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonSerialization.class.getName())
            .append(" was loaded by ").append(JsonSerialization.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Mirrors serialize: the input stream is not consumed, so no bytes are taken from it before
     * the exception.
     */
    public ObjectInput deserialize(URL url, InputStream input) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonSerialization.class.getName())
            .append(" was loaded by ").append(JsonSerialization.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
