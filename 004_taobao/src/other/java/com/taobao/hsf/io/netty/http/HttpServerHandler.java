/*
 * Declares a ServerHandler on the raw type, with a protocol type, two process overloads and an
 * inner TimerTask. Every body, the constructor included, throws a RuntimeException naming the
 * class and the loader that loaded it, so ordinary code creates no instance.
 */
package com.taobao.hsf.io.netty.http;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.netty.http.packet.NettyHttpRequestPacket;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;

import io.netty.util.Timeout;
import io.netty.util.TimerTask;

/**
 * HttpServer ServerHandler
 */
public class HttpServerHandler implements ServerHandler {

    /**
     * The message reports the loader that actually loaded the class, so a failed call shows which
     * loader picked it up.
     */
    public HttpServerHandler() {
        throw new RuntimeException(HttpServerHandler.class.getName() + " was loaded by " + HttpServerHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException(HttpServerHandler.class.getName() + " was loaded by " + HttpServerHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because the interface is implemented raw, this overload stands beside the RequestPacket
     * override below. A call whose argument has static type NettyHttpRequestPacket picks this one.
     */
    public void process(NettyHttpRequestPacket request, ServerStream serverStream) {
        throw new RuntimeException(HttpServerHandler.class.getName() + " was loaded by " + HttpServerHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void process(RequestPacket request, ServerStream serverStream) {
        // The override for any RequestPacket throws the same message.
        throw new RuntimeException(HttpServerHandler.class.getName() + " was loaded by " + HttpServerHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A non-static inner class, so each instance belongs to an outer handler. Its run throws with
     * the name HttpServerHandler$TimeoutScannerTask and its own loader.
     */
    class TimeoutScannerTask implements TimerTask {
        @Override
        public void run(Timeout timeout) throws Exception {
            throw new RuntimeException(TimeoutScannerTask.class.getName() + " was loaded by " + TimeoutScannerTask.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
