/*
 * Declares a readable buffer with methods for adding buffers and for counting, skipping and
 * reading bytes, but its constructor and every method throw a RuntimeException. The message names
 * the class loader that loaded the class and says the class must be loaded by a different
 * container. The only constructor always throws, so no instance can be built, and the instance
 * methods cannot be reached through normal construction. The nested ReadOperation type declares
 * one read step that takes a buffer and a length. The five numbered subclasses override that step,
 * and each override also throws.
 */
package com.taobao.hsf.io.netty.h2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * {@link ReadableBuffer} implementation that composes one or more instances of {@link ReadableBuffer}
 * instances.
 */
public class CompositeReadableBuffer extends AbstractReadableBuffer {

    public CompositeReadableBuffer() {
        // The condition is a constant, so construction fails on every call and no field or state
        // is ever set up.
        if (true) {
            throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer was loaded by "+CompositeReadableBuffer.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The argument is never stored or checked, so a null buffer fails the same way as any other
     * buffer.
     */
    public void addBuffer(ReadableBuffer buffer) {
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer was loaded by "+CompositeReadableBuffer.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    

    /**
     * No count is computed, so callers get no byte total even for an empty buffer.
     */
    @Override
    public int readableBytes() {
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer was loaded by "+CompositeReadableBuffer.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    @Override
    public int readUnsignedByte() {
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer was loaded by "+CompositeReadableBuffer.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    @Override
    public void skipBytes(int length) {
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer was loaded by "+CompositeReadableBuffer.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    @Override
    public void readBytes(byte[] bytes, int offset, int length) {
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer was loaded by "+CompositeReadableBuffer.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    @Override
    public void readBytes(ByteBuffer buffer) {
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer was loaded by "+CompositeReadableBuffer.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    @Override
    public void readBytes(OutputStream stream, int length)
            throws IOException {
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer was loaded by "+CompositeReadableBuffer.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    @Override
    public CompositeReadableBuffer readBytes(int length) {
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer was loaded by "+CompositeReadableBuffer.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    @Override
    public void close() {
        throw new RuntimeException( "com.taobao.hsf.io.netty.h2.CompositeReadableBuffer was loaded by "+CompositeReadableBuffer.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }



    /**
     * Abstract base class for all read operations.
     */
    abstract static class ReadOperation {
        /**
         * Package-private and abstract with no default body. Subclasses may widen its visibility,
         * as four numbered subclasses do by making it public, while the first keeps it protected.
         */
        abstract int readInternal(ReadableBuffer buffer, int length) throws IOException;
    }
}
