/*
 * An AbstractServer under the name "http". Its constructor and every overridden method throw a
 * RuntimeException naming the class and the loader that loaded it, so it can be neither created
 * nor bound.
 */
package com.taobao.hsf.io.netty.http;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.io.server.AbstractServer;

@Name("http")
public class NettyHttpServer extends AbstractServer {
    /**
     * The message names the loader that did load the class, which tells where it was picked up
     * from.
     */
    public NettyHttpServer() {
        throw new RuntimeException(NettyHttpServer.class.getName() + " was loaded by " + NettyHttpServer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * doClose throws as well, so closing through this class ends in the same exception.
     */
    @Override
    protected void doClose() {
        throw new RuntimeException(NettyHttpServer.class.getName() + " was loaded by " + NettyHttpServer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The host s and port i are taken but never used before the throw.
     */
    @Override
    public void doBind(String s, int i) {
        throw new RuntimeException(NettyHttpServer.class.getName() + " was loaded by " + NettyHttpServer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void closing() {
        throw new RuntimeException(NettyHttpServer.class.getName() + " was loaded by " + NettyHttpServer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isNeedExport throws instead of returning a boolean, like closing above it.
     */
    @Override
    public boolean isNeedExport() {
        throw new RuntimeException(NettyHttpServer.class.getName() + " was loaded by " + NettyHttpServer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
