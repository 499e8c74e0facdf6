/*
 * Implements the Serializer interface with name, type, serialize and two deserialize overloads,
 * but every one, including the constructor, throws a RuntimeException that names this class and
 * the class loader that loaded it. Since construction always fails, no instance reaches callers by
 * normal means; the class still loads without error because nothing runs at class initialization.
 */
package com.taobao.hsf.serialize.hessian2;

import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.stream.Stream;

public class Hessian2Serializer implements Serializer {
    public Hessian2Serializer() {
        // getClassLoader() is evaluated while the message is built, so the text reports the loader
        // that actually defined this class, or null for the bootstrap loader.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.Hessian2Serializer was loaded by "
                        + Hessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String name() {
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.Hessian2Serializer was loaded by "
                        + Hessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte type() {
        // type() throws before returning, so a caller that branches on the serializer's byte code
        // gets the exception instead of a value.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.Hessian2Serializer was loaded by "
                        + Hessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte[] serialize(Object object, Stream stream) throws Exception {
        // object and stream are ignored, so a null argument still yields the same RuntimeException
        // rather than a NullPointerException.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.Hessian2Serializer was loaded by "
                        + Hessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object deserialize(byte[] datas, Class<?> type, Stream stream) throws Exception {
        // The target type is never consulted; this overload fails exactly like the one without it.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.Hessian2Serializer was loaded by "
                        + Hessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object deserialize(byte[] datas, Stream stream) throws Exception {
        // A catch of Exception around this call does catch the RuntimeException, since it is a
        // subclass of Exception.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.Hessian2Serializer was loaded by "
                        + Hessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
