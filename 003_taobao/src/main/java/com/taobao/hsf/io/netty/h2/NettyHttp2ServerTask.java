/*
 * Defines a Runnable whose run throws a RuntimeException naming NettyHttp2Server$3 and the loading
 * class loader.
 */
package com.taobao.hsf.io.netty.h2;

class NettyHttp2ServerTask implements Runnable{

    /**
     * On a plain Thread the exception ends that thread; submitted to an ExecutorService it is
     * captured in the returned Future instead.
     */
    @Override
    public void run() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.io.netty.h2.NettyHttp2Server$3 was loaded by ")
                        .append(NettyHttp2ServerTask.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. ")
                        .append("Can not load this fake sdk class. ")
                        .append("please refer to ")
                        .append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq")
                        .append(" for the solution.").toString());
    }
}
