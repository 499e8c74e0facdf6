/*
 * Describes an HttpServer built on servlets, with a port and a start and stop lifecycle, yet the
 * constructor and every method throw a RuntimeException naming the class loader, so no server is
 * created, started or stopped.
 */
package com.alibaba.dubbo.rpc.http;

/**
 * 基于servlet的http server
 */
public class ServletHttpServer implements HttpServer {

    /**
     * Fails for any port value, including zero or negative ones, before anything is checked.
     */
    public ServletHttpServer(int port) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.ServletHttpServer was loaded by " + ServletHttpServer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public void start() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.ServletHttpServer was loaded by " + ServletHttpServer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public void stop() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.ServletHttpServer was loaded by " + ServletHttpServer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Returns no port; only the exception leaves this method.
     */
    public int getPort() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.ServletHttpServer was loaded by " + ServletHttpServer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }
}
