/*
 * A Runnable whose run always throws a RuntimeException naming its class loader and asking for the
 * Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

class Scg$1 implements Runnable{

    public void run() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Scg$1 was loaded by " + Scg$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
