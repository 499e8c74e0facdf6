/*
 * Every entry point here, the static accessor, export and destroy, throws a RuntimeException at
 * once, so the class only reports how it was loaded: the message names this class's loader and
 * says a different container must load it.
 */
package com.alibaba.dubbo.rpc.http;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.rpc.RpcException;

/**
 * http协议
 */
public class HttpProtocol {

    /**
     * Never returns; callers get the exception, not an instance.
     */
    public static HttpProtocol getInstance() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.HttpProtocol was loaded by " + HttpProtocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    /**
     * The throw is an unchecked RuntimeException, not the declared RpcException, so a catch for
     * RpcException alone does not see it unless RpcException is itself unchecked.
     */
    public <T> void export(final URL url, final Class<T> type, final Object instance) throws RpcException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.HttpProtocol was loaded by " + HttpProtocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }

    public void destroy() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.HttpProtocol was loaded by " + HttpProtocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/sdk-loading for the solution.");
    }
}
