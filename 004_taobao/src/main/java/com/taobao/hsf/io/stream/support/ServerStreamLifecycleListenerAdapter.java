/*
 * Gives server stream listeners an abstract base covering server-level events (bind success, bind
 * failure, server close) and per-stream events (accept, close, idle, exception), each of which
 * returns at once.
 */
package com.taobao.hsf.io.stream.support;

import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.ServerStreamLifecycleListener;

/**
 * Does nothing on every event; listeners override only the events they handle.
 */
public abstract class ServerStreamLifecycleListenerAdapter implements ServerStreamLifecycleListener {

    @Override
    public void bindSuccess(Server server) {
    }

    /**
     * The bind failure cause is dropped here, so a subclass must override this method to log it or
     * act on it.
     */
    @Override
    public void bindFailed(Server server, Throwable cause) {
    }

    @Override
    public void serverClosed(Server server) {
    }

    @Override
    public void accept(Server server, ServerStream serverStream) {
    }

    @Override
    public void close(Server server, ServerStream serverStream) {
    }

    @Override
    public void idle(Server server, ServerStream serverStream) {
    }

    @Override
    public void exceptionCaught(Server server, ServerStream serverStream, Throwable cause) {
    }
}
