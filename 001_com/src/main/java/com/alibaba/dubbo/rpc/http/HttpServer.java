package com.alibaba.dubbo.rpc.http;

/**
 * An HTTP server bound to a port (see ServletHttpServer).
 */
public interface HttpServer {
    void start();

    void stop();

    int getPort();
}
