/*
 * An InputStream that also declares gRPC's Drainable and KnownLength interfaces, but each of its
 * four overrides throws a RuntimeException naming the class loader that loaded it and saying the
 * class should be loaded by a container.
 */
package com.taobao.hsf.io.netty.h2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class ProtoInputStream extends InputStream implements io.grpc.Drainable, io.grpc.KnownLength {

    /**
     * drainTo, both read overloads and available all throw before touching target or the array
     * arguments, so these overrides produce no bytes, and a caller that sizes the stream through
     * available() fails at that point too.
     */
    @Override
    public int drainTo(OutputStream target) throws IOException {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtoInputStream was loaded by " + ProtoInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public int read() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtoInputStream was loaded by " + ProtoInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtoInputStream was loaded by " + ProtoInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public int available() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtoInputStream was loaded by " + ProtoInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }
}
