/*
 * Client that cannot be built: the constructor throws a RuntimeException naming the class loader
 * that defined this class, and connect throws the same message.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.client.AbstractClient;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.protocol.ConnectionID;

public class NettyClient extends AbstractClient {
    /**
     * The throw follows the implicit super() call, so AbstractClient's constructor still runs
     * before construction fails.
     */
    public NettyClient() {
        if (true)
            throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClient was loaded by "
            + NettyClient.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public ClientStream connect(ConnectionID connectionID) {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClient was loaded by "
            + NettyClient.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
