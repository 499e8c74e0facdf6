package com.alibaba.dubbo.rpc.http;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the com.alibaba.dubbo type of this name, which no served Dubbo holds. Handles the requests that ServiceDispatcherServlet routes to a path.
 */
public interface HttpProcessor {
    void invoke(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException;
}
