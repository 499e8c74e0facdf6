/*
 * Builds, once at class load, a table that maps each protocol type to the one ClientServiceHandler
 * registered for it in the shared service container, and hands it out as a single instance. Both
 * filling and lookup index the table by the absolute protocol type.
 */
package com.taobao.hsf.io.server;

import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 按协议类型选择对应的ClientServiceHandler
 */
public class ClientHandlerSelector {
    private final static ClientHandlerSelector INSTANCE = new ClientHandlerSelector();
    private ClientServiceHandler[] clientServiceHandlers = new ClientServiceHandler[127];

    private ClientHandlerSelector() {
        List<ClientServiceHandler> instances = HSFServiceContainer.SHARED_CONTAINER.getInstances(ClientServiceHandler.class);
        for (ClientServiceHandler serverHandler : instances) {
            // A type and its negation share a slot, so 3 and -3 both land at index 3; a handler
            // listed later in the container replaces an earlier one in that slot.
            clientServiceHandlers[Math.abs(serverHandler.protocolType())] = serverHandler;
        }
    }

    public static ClientHandlerSelector getInstance() {
        return INSTANCE;
    }

    public ClientServiceHandler select(byte protocolType) {
        // Returns null when no handler filled this slot.
        return clientServiceHandlers[Math.abs(protocolType)];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(ClientHandlerSelector.class.getName() + "=[");

        List<String> serverHandlerList = new ArrayList<String>();
        // Empty slots are skipped, so only registered handlers appear, in ascending slot order.
        for (ClientServiceHandler requestHandler : clientServiceHandlers) {
            if (requestHandler != null) {
                serverHandlerList.add(requestHandler.getClass().getSimpleName());
            }
        }
        sb.append(StringUtils.join(serverHandlerList, ","));
        sb.append("]");
        return sb.toString();
    }
}
