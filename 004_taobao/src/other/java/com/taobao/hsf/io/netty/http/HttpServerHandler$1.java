/*
 * A package-private Runnable whose run throws a RuntimeException naming this class and the loader
 * that loaded it.
 */
package com.taobao.hsf.io.netty.http;

class HttpServerHandler$1 implements Runnable {
    @Override
    public void run() {
        throw new RuntimeException(HttpServerHandler$1.class.getName() + " was loaded by " + HttpServerHandler$1.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
