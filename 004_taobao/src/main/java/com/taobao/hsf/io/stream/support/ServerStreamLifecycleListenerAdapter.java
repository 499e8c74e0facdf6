package com.taobao.hsf.io.stream.support;

import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.ServerStreamLifecycleListener;

/**
 * Does nothing on every event; a listener overrides the events it handles.
 */
public abstract class ServerStreamLifecycleListenerAdapter implements ServerStreamLifecycleListener {

    public void bindSuccess(Server server) {
    }

    public void bindFailed(Server server, Throwable cause) {
    }

    public void serverClosed(Server server) {
    }

    public void accept(Server server, ServerStream stream) {
    }

    public void close(Server server, ServerStream stream) {
    }

    public void idle(Server server, ServerStream stream) {
    }

    public void exceptionCaught(Server server, ServerStream serverStream, Throwable cause) {
    }
}
