/*
 * Exposes static serialize and deserialize entry points keyed by a serializeType byte, plus a Java
 * deserialization variant that takes an explicit ClassLoader. As written, the constructor and
 * every method throw a RuntimeException naming the loader of this class and never touch the
 * streams.
 */
package com.taobao.hsf.io.remoting.tbremoting.serialize;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DefaultSerializationUtil {
    /**
     * The message concatenates getClassLoader(); if the bootstrap loader defined this class, that
     * call returns null and the text reads "was loaded by null".
     */
    public DefaultSerializationUtil() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.DefaultSerializationUtil was loaded by " + DefaultSerializationUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * RuntimeException is unchecked, so a caller catching only the declared IOException does not
     * intercept it, and nothing is written to out.
     */
    public static void serialize(Object object, byte serializeType, OutputStream out) throws IOException {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.DefaultSerializationUtil was loaded by " + DefaultSerializationUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Object deserialize(InputStream in, byte serializeType) throws IOException {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.DefaultSerializationUtil was loaded by " + DefaultSerializationUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither in nor classLoader is read before the throw, so null arguments fail the same way as
     * real ones.
     */
    public static Object deserializeWithJava(InputStream in, ClassLoader classLoader) throws IOException {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.DefaultSerializationUtil was loaded by " + DefaultSerializationUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
