package com.taobao.hsf.io.server;

/**
 * A listening endpoint of the framework (TCP, HTTP...).
 */
public interface Server {

    /**
     * Starts listening on the given address.
     */
    void bind(String host, int port);

    /**
     * Tells connected clients that this server is going away, before close.
     */
    void closing();

    /**
     * Stops listening and releases the server's resources.
     */
    void close();

    /**
     * Whether services on this server are exported (published) to consumers.
     */
    boolean isNeedExport();
}
