/*
 * Each of the three ProtocolNegotiator methods throws a RuntimeException naming this class and the
 * loader returned by getClassLoader(). No constructor is declared, so creating an instance
 * succeeds and the failure first shows on a call to newHandler, close or scheme.
 */
package com.taobao.hsf.io.netty.h2;

import io.netty.channel.ChannelHandler;
import io.netty.util.AsciiString;

// Placeholder SDK class: every member fails, the real implementation is provided by the Pandora container.
final class ProtocolNegotiators$1 implements ProtocolNegotiator {
    /**
     * The handler argument is never inspected, so null and a live handler end in the same
     * exception.
     */
    public ChannelHandler newHandler(GrpcHttp2ConnectionHandler handler) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$1 was loaded by " + ProtocolNegotiators$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * close throws as well, so any cleanup path that calls it gets a RuntimeException, not a quiet
     * return.
     */
    public void close() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$1 was loaded by " + ProtocolNegotiators$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public AsciiString scheme() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$1 was loaded by " + ProtocolNegotiators$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
