/*
 * Gives client stream lifecycle listeners an abstract base in which each of the five callbacks,
 * from connect failure through exception, has an empty body and returns at once.
 */
package com.taobao.hsf.io.stream.support;

import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ClientStreamLifecycleListener;

import java.net.SocketAddress;

/**
 * Does nothing on every event; listeners override only the events they handle.
 */
public abstract class ClientStreamLifecycleListenerAdapter implements ClientStreamLifecycleListener {

    /**
     * The addresses, port and cause are all ignored, so a subclass that must react to failed
     * connects has to override this method.
     */
    @Override
    public void connectFailed(Client client, SocketAddress addr, SocketAddress local, int port, Throwable cause) {
    }

    @Override
    public void connectSuccess(Client client, ClientStream clientStream) {
    }

    @Override
    public void close(Client client, ClientStream clientStream) {
    }

    @Override
    public void idle(Client client, ClientStream clientStream) {
    }

    @Override
    public void exceptionCaught(Client client, ClientStream clientStream, Throwable cause) {
    }
}
