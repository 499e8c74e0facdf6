/*
 * A package-private Runnable whose run method throws a RuntimeException reporting its class
 * loader, so any thread or executor given this task fails.
 */
package com.taobao.hsf.pandora.command.impl;

class SpgTask implements Runnable {

    @Override
    public void run() {
        // The message names Spg$1 as the class while reporting SpgTask's own loader.
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Spg$1 was loaded by " + SpgTask.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
