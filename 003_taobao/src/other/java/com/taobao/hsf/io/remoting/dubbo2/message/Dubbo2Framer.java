/*
 * Framer for one wire protocol whose constructor and every method throw a RuntimeException naming
 * the loading class loader. This covers reporting the protocol type, decoding a buffer of a given
 * size and encoding a packet into a buffer, so no framing happens through this class.
 */
package com.taobao.hsf.io.remoting.dubbo2.message;

import com.taobao.hsf.io.ByteBufferWrapper;
import com.taobao.hsf.io.Framer;
import com.taobao.hsf.io.Packet;

public class Dubbo2Framer implements Framer {

    /**
     * A String literal marked static final is a compile-time constant, so code reading it gets the
     * value inlined and does not initialise this class or call the throwing constructor.
     */
    public static final String DUBBO_VERSION = "2.6.1";

    public Dubbo2Framer() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2Framer was loaded by " + Dubbo2Framer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    @Override
    public byte protocolType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2Framer was loaded by " + Dubbo2Framer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The declared checked Exception is never thrown here; the RuntimeException propagates even
     * through callers whose signatures declare nothing.
     */
    @Override
    public Packet decode(ByteBufferWrapper byteBuffer, int size) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2Framer was loaded by " + Dubbo2Framer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    @Override
    public void encode(Packet message, ByteBufferWrapper buffer) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2Framer was loaded by " + Dubbo2Framer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }
}
