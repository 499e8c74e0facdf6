/*
 * Application component that, on init, registers the application container's connection listeners
 * and client connection hooks with the shared ConnectionManager. Plain, client-side and
 * server-side listeners are each fetched by their own type and passed to addListener, so
 * ClientConnectionListener and ServerConnectionListener have to be assignable to
 * ConnectionListener.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.io.client.ClientConnectionListener;
import com.taobao.hsf.io.server.ServerConnectionListener;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.util.AppServiceContainer;
import com.taobao.hsf.util.HSFServiceContainer;

public class ConnectionListenerLoadComponent implements ApplicationComponent {

    private static final String NAME = "ConnectionListenerLoadComponent";

    @Override
    public void init(ApplicationModel applicationModel) {
        AppServiceContainer container = applicationModel.getServiceContainer();
        ConnectionManager connectionManager = HSFServiceContainer.SHARED_CONTAINER.getInstance(ConnectionManager.class);
        // Without a shared ConnectionManager there is nowhere to register, so init returns and
        // does nothing.
        if (connectionManager == null) {
            return;
        }

        for (ConnectionListener connectionListener : container.getInstances(ConnectionListener.class)) {
            connectionManager.addListener(connectionListener);
        }

        for (ClientConnectionListener connectionListener : container.getInstances(ClientConnectionListener.class)) {
            connectionManager.addListener(connectionListener);
        }

        for (ServerConnectionListener connectionListener : container.getInstances(ServerConnectionListener.class)) {
            connectionManager.addListener(connectionListener);
        }

        // Hooks go through addConnectionHook rather than addListener, since ClientConnectionHook
        // is a separate contract that receives a Stream after a connection is made.
        for (ClientConnectionHook connectionHook : container.getInstances(ClientConnectionHook.class)) {
            connectionManager.addConnectionHook(connectionHook);
        }
    }

    @Override
    public String name() {
        return NAME;
    }
}
