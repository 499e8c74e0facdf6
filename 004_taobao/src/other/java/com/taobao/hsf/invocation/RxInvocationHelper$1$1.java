/*
 * Runnable whose run throws a RuntimeException naming the class loader of this class; creating one
 * does not throw, only running it does.
 */
package com.taobao.hsf.invocation;

class RxInvocationHelper$1$1 implements Runnable {
    @Override
    public void run() {
        throw new RuntimeException("com.taobao.hsf.invocation.RxInvocationHelper$1$1 was loaded by " + RxInvocationHelper$1$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
}
