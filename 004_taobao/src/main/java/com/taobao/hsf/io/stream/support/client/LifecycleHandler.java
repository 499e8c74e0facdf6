/*
 * Handles client stream lifecycle events for TCP clients: it logs connect failures, detaches
 * answer handlers and drops the stream by connection ID on close, and closes the stream on any
 * exception.
 */
package com.taobao.hsf.io.stream.support.client;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.client.AbstractClient;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.support.ClientStreamLifecycleListenerAdapter;
import com.taobao.hsf.logger.LoggerInit;

import java.net.SocketAddress;

@Tag("tcp")
@Order(1)
public class LifecycleHandler extends ClientStreamLifecycleListenerAdapter {

    @Override
    public void connectFailed(Client client, SocketAddress local, SocketAddress remote, int timeout, Throwable throwable) {
        LoggerInit.LOGGER_REMOTING.error("HSF-0085", "[remoting] fail to connect: " + remote + " in timeout: " + timeout, throwable);
    }

    @Override
    public void close(Client client, ClientStream stream) {
        LoggerInit.LOGGER_REMOTING.info("[remoting]" + stream + " closed.");
        stream.removeAnswerHandlers();
        // Only an AbstractClient offers remove by connection ID, so other Client types skip this
        // step.
        if (client instanceof AbstractClient) {
            ((AbstractClient) client).remove(stream.connectionID(), stream);
        }
    }

    @Override
    public void exceptionCaught(Client client, ClientStream stream, Throwable cause) {
        // Any exception ends the stream, and closing comes before the warning is logged.
        stream.close();
        LoggerInit.LOGGER_REMOTING.warn("[remoting] exception caught on " + stream + ". Cause: ", cause);
    }
}
