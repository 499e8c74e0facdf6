/*
 * A package-private Runnable whose run always throws a RuntimeException naming
 * DubboAsyncInvocationHandler$1 and this class's own loader.
 */
package com.taobao.hsf2dubbo;

class DubboAsyncInvocationHandlerRunnable implements Runnable {
    @Override
    public void run() {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboAsyncInvocationHandler$1 was loaded by " +
                        DubboAsyncInvocationHandlerRunnable.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
