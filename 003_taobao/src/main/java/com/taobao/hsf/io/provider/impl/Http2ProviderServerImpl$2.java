/*
 * Runnable whose run always throws a RuntimeException reporting its class loader, so any thread or
 * executor running it gets that exception and does no work.
 */
package com.taobao.hsf.io.provider.impl;

class Http2ProviderServerImpl$2 implements Runnable {

    @Override
    public void run() {
        throw new RuntimeException("com.taobao.hsf.io.provider.impl.Http2ProviderServerImpl$2 was loaded by " + Http2ProviderServerImpl$2.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }
}
