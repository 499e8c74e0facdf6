/*
 * Declares a ChannelBufferFactory meant to hand out heap buffers, but the public constructor, the
 * static getInstance accessor and all three getBuffer overloads each throw a RuntimeException
 * naming this class's loader. getInstance throws when called, not during static initialisation, so
 * loading the class succeeds and the failure surfaces at first use.
 */
package com.taobao.hsf2dubbo.remoting.buffer;

import java.nio.ByteBuffer;

/**
 * Placeholder class: every member fails unless the class is loaded by the Pandora Container.
 */
public class HeapChannelBufferFactory implements ChannelBufferFactory {

    /**
     * Direct construction fails just like the static accessor below, so neither path yields a
     * factory object.
     */
    public HeapChannelBufferFactory() {
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBufferFactory was loaded by " + HeapChannelBufferFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");    }

    /**
     * No shared factory instance is returned, so code that caches this result fails before storing
     * anything.
     */
    public static ChannelBufferFactory getInstance() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBufferFactory was loaded by " + HeapChannelBufferFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * The capacity is never checked, so zero or negative sizes fail the same way as valid ones.
     */
    public ChannelBuffer getBuffer(int capacity) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBufferFactory was loaded by " + HeapChannelBufferFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * The array, offset and length are neither wrapped nor copied into a buffer.
     */
    public ChannelBuffer getBuffer(byte[] array, int offset, int length) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBufferFactory was loaded by " + HeapChannelBufferFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}

    /**
     * The ByteBuffer's position and remaining bytes are left unchanged, since nothing is read from
     * it.
     */
    public ChannelBuffer getBuffer(ByteBuffer nioBuffer) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.buffer.HeapChannelBufferFactory was loaded by " + HeapChannelBufferFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");}
}
