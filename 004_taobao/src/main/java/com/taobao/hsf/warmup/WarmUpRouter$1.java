/*
 * A Runnable whose run throws a RuntimeException naming its class loader. Creating it succeeds,
 * but the failure comes on whichever thread later runs it.
 */
package com.taobao.hsf.warmup;

class WarmUpRouter$1 implements Runnable{
    @Override
    public void run() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpRouter$1 was loaded by ").append(WarmUpRouter$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

}
