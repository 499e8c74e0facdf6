package com.alibaba.dubbo.rpc.http;

/**
 * Stand-in for the com.alibaba.dubbo type of this name, which no served Dubbo holds. An HTTP server bound to a port (see ServletHttpServer).
 */
public interface HttpServer {
    void start();

    void stop();

    int getPort();
}
