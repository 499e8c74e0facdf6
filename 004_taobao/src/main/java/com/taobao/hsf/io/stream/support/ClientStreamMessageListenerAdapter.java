/*
 * Gives client stream message listeners an abstract base in which the write, write-success,
 * write-failure and receive callbacks all return without acting, so a subclass chooses which
 * request and response events it handles.
 */
package com.taobao.hsf.io.stream.support;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ClientStreamMessageListener;

/**
 * Does nothing on every message event; listeners override only the events they handle.
 */
public abstract class ClientStreamMessageListenerAdapter implements ClientStreamMessageListener {

    @Override
    public void write(Client client, ClientStream clientStream, RequestPacket requestPacket) {
    }

    @Override
    public void writeSuccess(Client client, ClientStream clientStream, RequestPacket requestPacket) {
    }

    /**
     * The cause is dropped here, so a write failure goes unreported unless a subclass overrides
     * this method.
     */
    @Override
    public void writeFailed(Client client, ClientStream clientStream, RequestPacket requestPacket,
                            Throwable cause) {
    }

    @Override
    public void received(Client client, ClientStream clientStream, ResponsePacket resp) {
    }
}
