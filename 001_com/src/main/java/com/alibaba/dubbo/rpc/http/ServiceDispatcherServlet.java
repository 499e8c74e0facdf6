/*
 * Declares a servlet with static methods that take a priority, a path and a processor, plus the
 * service method that handles each request; all of them throw a RuntimeException whose message
 * names this class's loader and says a different container must load it.
 */
package com.alibaba.dubbo.rpc.http;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServiceDispatcherServlet extends HttpServlet {

    /**
     * A servlet container that creates this class through the no-argument constructor gets this
     * exception, so the servlet never initialises.
     */
    public ServiceDispatcherServlet() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.ServiceDispatcherServlet was loaded by " + ServiceDispatcherServlet.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Static, so it throws even though no instance exists; nothing is registered.
     */
    public static void addProcessor(int prior, String path, HttpProcessor processor) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.ServiceDispatcherServlet was loaded by " + ServiceDispatcherServlet.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Throws as well, so there is never anything to remove.
     */
    public static void removeProcessor(int prior, String path) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.ServiceDispatcherServlet was loaded by " + ServiceDispatcherServlet.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * Overrides HttpServlet.service, which would otherwise route by HTTP method to doGet, doPost
     * and the like.
     */
    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.ServiceDispatcherServlet was loaded by " + ServiceDispatcherServlet.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }
}
