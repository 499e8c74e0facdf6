/*
 * Defines a codec that reads from an InputStream and writes to an OutputStream, with abstract
 * typed encode and decode overloads for one message and for argument arrays, and concrete
 * content-type and Object-typed overloads. Those concrete members and the constructor throw a
 * RuntimeException naming the class loader, and every subclass constructor runs this constructor
 * first, so no subclass can be instantiated.
 */
package com.alibaba.dubbo.rpc.http.codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamCodec implements Codec {

    public StreamCodec() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.StreamCodec was loaded by " + StreamCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Reports no content type; the exception is raised instead.
     */
    public String getContentType() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.StreamCodec was loaded by " + StreamCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * With an OutputStream-typed first argument, encode(out, new Object[]{x}) binds to the array
     * overload below, since Object[] is more specific than Object; encode(out, (Object) arr) binds
     * here.
     */
    public abstract void encode(OutputStream output, Object message) throws IOException;

    public abstract Object decode(InputStream input, Class<?> type) throws IOException;

    public abstract void encode(OutputStream output, Object[] arguments) throws IOException;

    public abstract Object[] decode(InputStream input, Class<?>[] types) throws IOException;

    /**
     * Chosen only when input is statically Object, for example an InputStream held in an Object
     * variable; throws.
     */
    public Object[] decode(Object input, Class[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.StreamCodec was loaded by " + StreamCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public void encode(Object output, Object[] arguments) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.StreamCodec was loaded by " + StreamCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public Object decode(Object input, Class type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.StreamCodec was loaded by " + StreamCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public void encode(Object output, Object message) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.StreamCodec was loaded by " + StreamCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

}
