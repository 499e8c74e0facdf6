/*
 * A Netty TimerTask whose run ignores the Timeout it receives and always throws a RuntimeException
 * naming the class, its class loader and the container required to load it.
 */
package com.taobao.hsf.io.netty.tcp;

import io.netty.util.Timeout;
import io.netty.util.TimerTask;

class NettyServerStream$1
implements TimerTask {
    NettyServerStream$1() {
    }

    public void run(Timeout timeout) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream$1 was loaded by " + NettyServerStream$1.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
}
