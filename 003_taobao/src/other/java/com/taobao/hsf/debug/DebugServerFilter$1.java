/*
 * Defines a package-private Runnable whose run method throws a RuntimeException naming its class
 * loader, so any executor that runs it sees the task fail.
 */
package com.taobao.hsf.debug;

class DebugServerFilter$1 implements Runnable {
    @Override
    public void run() {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter$1 was loaded by " + DebugServerFilter$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
