/*
 * Defines a codec over parameter maps, where each name maps to an array of strings, with abstract
 * typed encode and decode overloads for a single object and for argument arrays, plus concrete
 * Object-typed overloads. The constructor and every concrete method throw a RuntimeException
 * naming this class's loader, and because every subclass constructor runs this constructor first,
 * no subclass can be instantiated either.
 */
package com.alibaba.dubbo.rpc.http.codec;

import java.io.IOException;
import java.util.Map;

public abstract class MapCodec implements Codec {

    public MapCodec() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.MapCodec was loaded by " + MapCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public String getContentType() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.MapCodec was loaded by " + MapCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Each String[] value can hold several entries under one name, so implementations must place
     * values as arrays.
     */
    public abstract void encode(Map<String, String[]> params, Object object) throws IOException;

    public abstract Object decode(Map<String, String[]> params, Class<?> type) throws IOException;

    public abstract void encode(Map<String, String[]> params, Object[] values) throws IOException;

    public abstract Object[] decode(Map<String, String[]> params, Class<?>[] types) throws IOException;

    /**
     * Java picks overloads by the static argument type: decode(params, types) with a Map-typed
     * params reaches the abstract overload, while the same map held in an Object variable reaches
     * this throwing one.
     */
    public Object[] decode(Object input, Class[] types) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.MapCodec was loaded by " + MapCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Likewise chosen only when output is typed as Object; throws.
     */
    public void encode(Object output, Object[] values) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.MapCodec was loaded by " + MapCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public Object decode(Object input, Class type) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.MapCodec was loaded by " + MapCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public void encode(Object output, Object object) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.codec.MapCodec was loaded by " + MapCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

}
