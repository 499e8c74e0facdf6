/*
 * Calls ServerHandlerSelector.getInstance() on every request, so the handler chosen follows
 * whatever the selector holds at that moment. A protocol with no handler produces a warning on the
 * remoting logger, and the request then gets no processing here.
 */
package com.taobao.hsf.io.stream.support.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.server.ServerHandlerSelector;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.support.ServerStreamMessageListenerAdapter;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

/**
 * Hands each received request to the server handler of its protocol.
 */
@Order(20)
@Tag({"http", "tcp"})
public class HandleRequest extends ServerStreamMessageListenerAdapter {

    // Shared remoting logger, used only for the missing-handler warning.
    private static final Logger LOGGER = LoggerInit.LOGGER_REMOTING;

    @Override
    public void received(Server server, ServerStream serverStream, RequestPacket requestPacket) {
        ServerHandler serverHandler = ServerHandlerSelector.getInstance().select(requestPacket.protocolType());
        // Without this check, a protocol that has no registered handler would end in a
        // NullPointerException when process is called.
        if (serverHandler == null) {
            LOGGER.warn("no server handler for protocol " + requestPacket.protocolType() + ", "
                    + ServerHandlerSelector.getInstance() + ", request dropped from " + serverStream);
            return;
        }
        serverHandler.process(requestPacket, serverStream);
    }
}
