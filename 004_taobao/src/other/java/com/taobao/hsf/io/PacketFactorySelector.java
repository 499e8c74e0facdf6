/*
 * Offers getInstance, select and toString. Each one throws a RuntimeException whose message
 * includes the class loader that loaded this class. No factory table is built, so no protocol
 * type, supported or not, ever yields a PacketFactory.
 */
package com.taobao.hsf.io;

/**
 * RPC消息的工厂选择器<br>
 * 为了能支持多协议RPC消息的请求
 * 
 */
public class PacketFactorySelector {


    public static PacketFactorySelector getInstance() {
        throw new RuntimeException("com.taobao.hsf.io.PacketFactorySelector was loaded by " + PacketFactorySelector.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    /**
     * protocolType is never looked at, so even a type a factory would serve ends in this
     * exception.
     */
    public PacketFactory select(byte protocolType) {
        throw new RuntimeException("com.taobao.hsf.io.PacketFactorySelector was loaded by " + PacketFactorySelector.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    @Override
    public String toString() {
        // toString throws too, so even printing an instance made with the implicit default
        // constructor fails.
        throw new RuntimeException("com.taobao.hsf.io.PacketFactorySelector was loaded by " + PacketFactorySelector.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }
}
