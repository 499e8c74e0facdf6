/*
 * Implements the Serializer interface with name, type, serialize and two deserialize overloads,
 * plus two static methods dealing with Hessian serializer factories, yet every one of them throws
 * a RuntimeException whose message embeds the class loader that loaded this class. The constructor
 * throws unconditionally, so instance methods cannot be reached through normal construction, while
 * the static methods can be called directly and fail on the call. Loading the class does not fail,
 * since there is no static initializer; the error surfaces on the first construction or static
 * call.
 */
package com.taobao.hsf.serialize.hessian;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.SerializerFactory;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.stream.Stream;

public class HessianSerializer implements Serializer {

    public HessianSerializer() {
        // The throw is unconditional, so every construction fails and the message shows which
        // loader defined the class.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.HessianSerializer was loaded by "
                        + HessianSerializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String name() {
        // No name or type code is ever produced; name and type both throw before returning
        // anything.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.HessianSerializer was loaded by "
                        + HessianSerializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte type() {
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.HessianSerializer was loaded by "
                        + HessianSerializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte[] serialize(Object object, Stream stream) throws Exception {
        // Declared as throws Exception, so a caller's catch of Exception does catch this
        // RuntimeException; object and stream are never read.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.HessianSerializer was loaded by "
                        + HessianSerializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object deserialize(byte[] datas, Class<?> type, Stream stream) throws Exception {
        // Neither deserialize overload reads datas, type or stream, so an empty or null array
        // makes no difference because the throw comes first.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.HessianSerializer was loaded by "
                        + HessianSerializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object deserialize(byte[] datas, Stream stream) throws Exception {
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.HessianSerializer was loaded by "
                        + HessianSerializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static SerializerFactory getHessianSerializerFactory() {
        // Static, so it needs no instance and is reachable even though the constructor always
        // throws; it still fails on every call instead of returning a factory.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.HessianSerializer was loaded by "
                        + HessianSerializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void setNdiObjectDataWrapperSerializerFactory(
            AbstractSerializerFactory ndiObjectDataWrapperSerializerFactory) {
        // The supplied factory is never stored, so nothing passed here can be observed later; the
        // call only throws.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.HessianSerializer was loaded by "
                        + HessianSerializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
