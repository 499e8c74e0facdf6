/*
 * Defines an AbstractServer subtype registered with @Name("h2") in which no member does any work:
 * the constructor, the static notifyOffline and each lifecycle override throw a RuntimeException.
 * Each message is built the same way with a StringBuilder and names this class, the class loader
 * that actually loaded it and the container it expects to be loaded by. Construction itself always
 * fails, so the instance overrides cannot be reached through any normally built instance;
 * notifyOffline fails independently because it is static.
 */
package com.taobao.hsf.io.netty.h2;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.io.server.AbstractServer;

/**
 * Placeholder class: every member fails fast when it is loaded outside the Pandora container.
 */
@Name("h2")
public class NettyHttp2Server extends AbstractServer {

    /**
     * super() runs before the check, so whatever AbstractServer's constructor does still happens;
     * the constant true condition then makes every construction end in the throw, so no usable
     * instance is ever returned.
     */
    public NettyHttp2Server() {
        super();
        if (true) {
            // getClassLoader() returns null for the bootstrap loader, and StringBuilder then
            // appends the text null; otherwise the loader's toString is placed in the message.
            throw new RuntimeException(
                    new StringBuilder().append("com.taobao.hsf.io.netty.h2.NettyHttp2Server was loaded by ")
                            .append(NettyHttp2Server.class.getClassLoader())
                            .append(", it should be loaded by Pandora Container. ")
                            .append("Can not load this fake sdk class. ")
                            .append("please refer to ")
                            .append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq")
                            .append(" for the solution.").toString());
        }
    }

    /**
     * Static, so it fails at the call itself even though no instance can ever be completed.
     */
    public static void notifyOffline() {
        throw new RuntimeException(
            new StringBuilder().append("com.taobao.hsf.io.netty.h2.NettyHttp2Server was loaded by ")
                    .append(NettyHttp2Server.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. ")
                    .append("Can not load this fake sdk class. ")
                    .append("please refer to ")
                    .append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq")
                    .append(" for the solution.").toString());
    }

    /**
     * Fails before any resource is released, so nothing is closed when this is called.
     */
    @Override
    protected void doClose() {
        throw new RuntimeException(
            new StringBuilder().append("com.taobao.hsf.io.netty.h2.NettyHttp2Server was loaded by ")
                    .append(NettyHttp2Server.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. ")
                    .append("Can not load this fake sdk class. ")
                    .append("please refer to ")
                    .append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq")
                    .append(" for the solution.").toString());
    }

    /**
     * host and port are never read; the throw comes before any bind, so no socket is opened.
     */
    @Override
    protected void doBind(String host, int port) {
        throw new RuntimeException(
            new StringBuilder().append("com.taobao.hsf.io.netty.h2.NettyHttp2Server was loaded by ")
                    .append(NettyHttp2Server.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. ")
                    .append("Can not load this fake sdk class. ")
                    .append("please refer to ")
                    .append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq")
                    .append(" for the solution.").toString());
    }

    @Override
    public void closing() {
        throw new RuntimeException(
            new StringBuilder().append("com.taobao.hsf.io.netty.h2.NettyHttp2Server was loaded by ")
                    .append(NettyHttp2Server.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. ")
                    .append("Can not load this fake sdk class. ")
                    .append("please refer to ")
                    .append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq")
                    .append(" for the solution.").toString());
    }

    /**
     * Declared to return boolean but never returns: the unconditional throw satisfies the
     * compiler's return requirement, so callers get the exception rather than true or false.
     */
    @Override
    public boolean isNeedExport() {
        throw new RuntimeException(
            new StringBuilder().append("com.taobao.hsf.io.netty.h2.NettyHttp2Server was loaded by ")
                    .append(NettyHttp2Server.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. ")
                    .append("Can not load this fake sdk class. ")
                    .append("please refer to ")
                    .append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq")
                    .append(" for the solution.").toString());
    }
}
