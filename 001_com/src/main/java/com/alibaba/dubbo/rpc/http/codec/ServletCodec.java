/*
 * Defines a codec that decodes from an HttpServletRequest and encodes into an HttpServletResponse,
 * leaving the array overloads abstract for subclasses and declaring single-value overloads and
 * Object-typed ones concretely. The constructor and each concrete method throw a RuntimeException
 * naming this class's loader; since a subclass constructor always runs this one first, no subclass
 * instance can be made, so even the abstract overloads are never invoked.
 */
package com.alibaba.dubbo.rpc.http.codec;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class ServletCodec implements Codec {

    public ServletCodec() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.ServletCodec was loaded by " + ServletCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Reports no content type; the exception is raised instead.
     */
    public String getContentType() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.ServletCodec was loaded by " + ServletCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Overload choice follows the static type of the second argument: encode(response, new
     * Object[]{a, b}) binds to the abstract Object[] overload, while encode(response, (Object)
     * array) binds to this throwing one.
     */
    public void encode(HttpServletResponse response, Object message) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.ServletCodec was loaded by " + ServletCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * A Class<?> argument selects this overload and a Class<?>[] selects the abstract array form.
     */
    public Object decode(HttpServletRequest request, Class<?> type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.ServletCodec was loaded by " + ServletCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public abstract void encode(HttpServletResponse response, Object[] arguments) throws IOException;

    public abstract Object[] decode(HttpServletRequest request, Class<?>[] types) throws IOException;

    /**
     * Reached only when input is typed as Object rather than HttpServletRequest; throws.
     */
    public Object[] decode(Object input, Class[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.ServletCodec was loaded by " + ServletCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public void encode(Object output, Object[] arguments) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.ServletCodec was loaded by " + ServletCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public Object decode(Object input, Class type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.ServletCodec was loaded by " + ServletCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * The generic Object form; like the others it throws for any output or message, null included.
     */
    public void encode(Object output, Object message) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.ServletCodec was loaded by " + ServletCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

}
