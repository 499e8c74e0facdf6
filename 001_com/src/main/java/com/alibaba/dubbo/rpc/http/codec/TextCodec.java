/*
 * Defines a character-based codec reading from a Reader and writing to a Writer, with abstract
 * typed overloads for a single message and for argument arrays, and concrete content-type and
 * Object-typed overloads. The concrete ones and the constructor throw a RuntimeException whose
 * message names this class's loader, and because subclass constructors call this one first, no
 * subclass can be instantiated.
 */
package com.alibaba.dubbo.rpc.http.codec;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public abstract class TextCodec implements Codec {

    public TextCodec() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.TextCodec was loaded by " + TextCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public String getContentType() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.TextCodec was loaded by " + TextCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * encode(writer, null) binds to the Object[] overload below, the most specific applicable one,
     * not to this one.
     */
    public abstract void encode(Writer writer, Object message) throws IOException;

    public abstract Object decode(Reader reader, Class<?> type) throws IOException;

    public abstract void encode(Writer writer, Object[] arguments) throws IOException;

    public abstract Object[] decode(Reader reader, Class<?>[] types) throws IOException;

    /**
     * Reached when input is typed Object, even if it holds a Reader at run time; overloads are
     * fixed at compile time, so this throws.
     */
    public Object[] decode(Object input, Class[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.TextCodec was loaded by " + TextCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public void encode(Object output, Object[] arguments) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.TextCodec was loaded by " + TextCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public Object decode(Object input, Class type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.TextCodec was loaded by " + TextCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Generic Object form; throws for every output and message.
     */
    public void encode(Object output, Object message) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.TextCodec was loaded by " + TextCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

}
