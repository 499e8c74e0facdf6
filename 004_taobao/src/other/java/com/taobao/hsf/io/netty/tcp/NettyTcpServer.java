/*
 * TCP server whose constructor and every method throw a RuntimeException naming the class loader
 * that defined this class, so it never binds a port. The AbstractServer constructor runs through
 * super() before the throw.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.io.server.AbstractServer;

@Name("tcp")
public class NettyTcpServer extends AbstractServer {

    public NettyTcpServer() {
        super();
        if (true)
            throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyTcpServer was loaded by "
                + NettyTcpServer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * doBind throws before any socket or thread is created, so nothing is left to close
     * afterwards.
     */
    @Override
    public void doBind(String ip, int port) {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyTcpServer was loaded by "
            + NettyTcpServer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * doClose and closing throw too, so shutdown paths fail with the same message.
     */
    @Override
    protected void doClose() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyTcpServer was loaded by "
            + NettyTcpServer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public void closing() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyTcpServer was loaded by "
            + NettyTcpServer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * isNeedExport throws instead of returning a flag.
     */
    @Override
    public boolean isNeedExport() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyTcpServer was loaded by "
            + NettyTcpServer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
