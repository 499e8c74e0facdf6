/*
 * Thread subclass whose default constructor succeeds but whose run throws a RuntimeException
 * naming its class loader, so starting it ends that thread at once.
 */
package com.taobao.hsf.io.provider.impl;

class Http2ProviderServerImpl$1 extends Thread {

    @Override
    public void run() {
        throw new RuntimeException("com.taobao.hsf.io.provider.impl.Http2ProviderServerImpl$1 was loaded by " + Http2ProviderServerImpl$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }
}
