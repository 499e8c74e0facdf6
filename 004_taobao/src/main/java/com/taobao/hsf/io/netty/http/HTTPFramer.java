/*
 * Implements the Framer contract: a protocol type, decoding a Packet from a ByteBufferWrapper with
 * a given length, and encoding a Packet into an output buffer. The constructor throws a
 * RuntimeException naming the class and its loader, so ordinary construction never yields an
 * instance.
 */
package com.taobao.hsf.io.netty.http;

import com.taobao.hsf.io.ByteBufferWrapper;
import com.taobao.hsf.io.Framer;
import com.taobao.hsf.io.Packet;

/**
 * Decode & encode http protocol
 */
public class HTTPFramer implements Framer {
    /**
     * Throwing here lets the class load but stops it from being built. The message reports the
     * loader that actually loaded it and asks for the container loader named in the message
     * instead.
     */
    public HTTPFramer() {
        throw new RuntimeException(HTTPFramer.class.getName() + " was loaded by " + HTTPFramer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte protocolType() {
        throw new RuntimeException(HTTPFramer.class.getName() + " was loaded by " + HTTPFramer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * decode, like protocolType and encode, throws the same message as the constructor and returns
     * nothing.
     */
    @Override
    public Packet decode(ByteBufferWrapper headBody, int length) throws Exception {
        throw new RuntimeException(HTTPFramer.class.getName() + " was loaded by " + HTTPFramer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void encode(Packet packet, ByteBufferWrapper output) {
        throw new RuntimeException(HTTPFramer.class.getName() + " was loaded by " + HTTPFramer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
