/*
 * Maps a protocol-type byte to the ServerHandler that serves it, using a fixed array filled once
 * from the ServerHandler instances the service container returns. The shared INSTANCE is built
 * when the class is initialised, so that container lookup happens then. Each further `new` repeats
 * the lookup into its own array. After that, select is a plain array read with no locking.
 */
package com.taobao.hsf.io.server;

import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 按协议类型选择对应的ServerHandler
 */
public class ServerHandlerSelector {
    private final static ServerHandlerSelector INSTANCE = new ServerHandlerSelector();

    /**
     * Indexed by Math.abs(protocolType()).
     */
    private ServerHandler[] serverHandlers = new ServerHandler[129];

    public ServerHandlerSelector() {
        List<ServerHandler> instances = HSFServiceContainer.getInstances(ServerHandler.class);
        for (ServerHandler serverHandler : instances) {
            // Handlers that map to the same slot overwrite each other, so the last one returned
            // wins. A type and its negation, such as 5 and -5, share one slot.
            serverHandlers[Math.abs(serverHandler.protocolType())] = serverHandler;
        }
    }

    public static ServerHandlerSelector getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null when no handler is registered for this protocol type.
     */
    public ServerHandler select(byte protocolType) {
        // Math.abs widens the byte to int, so -128 maps to slot 128, the last of the 129 slots.
        return serverHandlers[Math.abs(protocolType)];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(ServerHandlerSelector.class.getName() + "=[");

        List<String> serverHandlerList = new ArrayList<String>();
        for (ServerHandler serverHandler : serverHandlers) {
            if (serverHandler != null) {
                serverHandlerList.add(serverHandler.getClass().getSimpleName());
            }
        }
        sb.append(StringUtils.join(serverHandlerList, ","));
        sb.append("]");
        return sb.toString();
    }
}
