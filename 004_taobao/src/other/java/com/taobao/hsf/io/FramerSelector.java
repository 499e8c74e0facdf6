/*
 * Keeps the FramerSelector API of a shared instance, encode, decode and toString, but only the
 * no-argument constructor completes. Every other method throws a RuntimeException that names the
 * class loader that loaded this class. Because getInstance itself throws, code that reaches the
 * selector through it fails before any packet is encoded or decoded.
 */
package com.taobao.hsf.io;

/**
 * A selector which selects {@link Framer} by protocol.<br>
 * protocol定义了并在数据包的Frame中表示<br>
 * 依据协议路由{@link Framer}到解码器/编码器
 *
 */
public class FramerSelector {

    /**
     * 默认的构造函数
     */
    public FramerSelector() {
    }

    /**
     * 返回{@link FramerSelector}的唯一的实例
     */
    public static FramerSelector getInstance() {
        throw new RuntimeException("com.taobao.hsf.io.FramerSelector was loaded by " + FramerSelector.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution.");
    }

    /**
     * encode the packet by detecting the protocol type of the packet.
     */
    public void encode(Packet packet, ByteBufferWrapper wrapper) {
        // Neither the packet nor the wrapper is touched, so the buffer's indices stay where they
        // were.
        throw new RuntimeException("com.taobao.hsf.io.FramerSelector was loaded by " + FramerSelector.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    /***
     * decode frame to packet
     */
    public Packet decode(Frame frame) throws Exception {
        // No null is returned for an incomplete frame; every frame, complete or not, ends in the
        // exception.
        throw new RuntimeException("com.taobao.hsf.io.FramerSelector was loaded by " + FramerSelector.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    @Override
    public String toString() {
        // Even string conversion throws, so logging or concatenating an instance made with the
        // constructor raises the same error.
        throw new RuntimeException("com.taobao.hsf.io.FramerSelector was loaded by " + FramerSelector.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }
}
