/*
 * Listener for server bind outcomes, tagged for tcp and http, that exposes a shared static map of
 * servers. Its constructor and both callbacks throw a RuntimeException whose message names the
 * class loader that loaded the class. As a result, it cannot be built or called, and no bind
 * result is ever recorded.
 */
package com.alibaba.dubbo.rpc.protocol.dubbo.status;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.support.ServerStreamLifecycleListenerAdapter;

import java.util.Map;

@Tag({"tcp", "http"})
@Order(3)
public class ServerBindListener extends ServerStreamLifecycleListenerAdapter {

    // Nothing here assigns this public static map, so it stays null unless other code sets it. Any
    // reader must handle null.
    public static Map<String, Server> serverMap;

    // Throws before the instance exists, so the framework fails when it creates the listener. If
    // getClassLoader() returns null for the bootstrap loader, string concatenation prints it as
    // the word null.
    public ServerBindListener() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.status.ServerBindListener was loaded by " +
                com.alibaba.dubbo.rpc.protocol.dubbo.status.ServerBindListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // Unreachable on any instance because construction always throws. If called, it throws the
    // same loader message and records nothing in serverMap.
    @Override
    public void bindSuccess(Server server) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.status.ServerBindListener was loaded by " +
                com.alibaba.dubbo.rpc.protocol.dubbo.status.ServerBindListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // The server and the cause are both ignored. The method throws the loader message rather than
    // passing on e, so the original bind error is lost to the caller.
    @Override
    public void bindFailed(Server server, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.status.ServerBindListener was loaded by " +
                com.alibaba.dubbo.rpc.protocol.dubbo.status.ServerBindListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
