/*
 * Implements the Serializer interface with name, type, serialize and two deserialize overloads,
 * each throwing a RuntimeException whose message carries this class's name and its defining class
 * loader. The constructor throws unconditionally, so a normal new never yields an instance and the
 * overrides are not reached that way. Loading the class succeeds; the failure shows on the first
 * construction.
 */
package com.taobao.hsf.serialize.hessian2;

import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.stream.Stream;

public class OptimizedHessian2Serializer implements Serializer {

    public OptimizedHessian2Serializer() {
        // This runs before any caller gets a reference, so the exception message is the only
        // outcome of construction.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.OptimizedHessian2Serializer was loaded by "
                        + OptimizedHessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String name() {
        // Each message is rebuilt on every throw by concatenating the loader's string form, so its
        // text follows whichever loader defined this class.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.OptimizedHessian2Serializer was loaded by "
                        + OptimizedHessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte type() {
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.OptimizedHessian2Serializer was loaded by "
                        + OptimizedHessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte[] serialize(Object object, Stream stream) throws Exception {
        // A catch of Exception around this call does catch the RuntimeException, since it is a
        // subclass; object and stream are never read.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.OptimizedHessian2Serializer was loaded by "
                        + OptimizedHessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object deserialize(byte[] datas, Class<?> type, Stream stream) throws Exception {
        // None of datas, type or stream is read, so an empty array, a null type or any stream
        // state changes nothing.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.OptimizedHessian2Serializer was loaded by "
                        + OptimizedHessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object deserialize(byte[] datas, Stream stream) throws Exception {
        // Without a target type the behavior is the same; both overloads fail identically.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian2.OptimizedHessian2Serializer was loaded by "
                        + OptimizedHessian2Serializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    private class OptimizedHessian2Context {
    }
}
