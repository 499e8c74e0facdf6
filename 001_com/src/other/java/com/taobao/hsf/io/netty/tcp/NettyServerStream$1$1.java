/*
 * A Runnable with a no-argument constructor whose run throws a RuntimeException naming the class,
 * its loader and the container meant to load it; running it on another thread moves the failure
 * there.
 */
package com.taobao.hsf.io.netty.tcp;

class NettyServerStream$1$1
implements Runnable {
    NettyServerStream$1$1() {
    }

    @Override
    public void run() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream$1$1 was loaded by " + NettyServerStream$1$1.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
}
