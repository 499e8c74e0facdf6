/*
 * Would supply channel buffers from a requested capacity, from a slice of a byte array, or from an
 * NIO ByteBuffer. The constructor, the static accessor and each getBuffer overload instead throw a
 * RuntimeException naming this class and its class loader. No buffer is allocated and no argument
 * is inspected, so no bounds such as offset plus length against the array size are ever checked
 * here.
 */
package com.taobao.hsf2dubbo.remoting.transport.netty;

import com.taobao.hsf2dubbo.remoting.buffer.ChannelBuffer;
import com.taobao.hsf2dubbo.remoting.buffer.ChannelBufferFactory;

import java.nio.ByteBuffer;

public class NettyBackedChannelBufferFactory implements ChannelBufferFactory {

    /**
     * This constructor throws, so neither direct construction nor reflective instantiation yields
     * an object.
     */
    public NettyBackedChannelBufferFactory() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyBackedChannelBufferFactory was loaded by " + NettyBackedChannelBufferFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No shared instance is stored, and the static accessor throws on each call, just as the
     * constructor does.
     */
    public static ChannelBufferFactory getInstance() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyBackedChannelBufferFactory was loaded by " + NettyBackedChannelBufferFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ChannelBuffer getBuffer(int capacity) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyBackedChannelBufferFactory was loaded by " + NettyBackedChannelBufferFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Offset and length are not validated before the throw, so out-of-range values produce the
     * same exception as valid ones.
     */
    public ChannelBuffer getBuffer(byte[] array, int offset, int length) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyBackedChannelBufferFactory was loaded by " + NettyBackedChannelBufferFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The method throws before it reads nioBuffer, so its position and limit are left as they
     * were.
     */
    public ChannelBuffer getBuffer(ByteBuffer nioBuffer) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyBackedChannelBufferFactory was loaded by " + NettyBackedChannelBufferFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
