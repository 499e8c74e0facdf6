package com.taobao.hsf.io.server;

/**
 * Base of the servers: bind and close hand on to the transport's doBind and doClose.
 */
public abstract class AbstractServer implements Server {

    @Override
    public void bind(String host, int port) {
        doBind(host, port);
    }

    @Override
    public void close() {
        doClose();
    }

    protected abstract void doBind(String host, int port);

    protected abstract void doClose();
}
