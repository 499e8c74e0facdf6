/*
 * Pairs a service type and an instance with an HttpProcessor request handler, but the constructor
 * already throws a RuntimeException naming the loader of this class, so no instance exists and
 * invoke is never reached on one.
 */
package com.alibaba.dubbo.rpc.http;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * rpc通过内部的http协议调用
 */
public class InternalHttpRpcExporter<T> implements HttpProcessor {

    /**
     * Throws before type or instance is used, for any arguments, null included.
     */
    public InternalHttpRpcExporter(final Class<T> type, final Object instance) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.InternalHttpRpcExporter was loaded by " + InternalHttpRpcExporter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Handles no request; the exception leaves before the response is touched.
     */
    public void invoke(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.InternalHttpRpcExporter was loaded by " + InternalHttpRpcExporter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }
}
