/*
 * Running it throws a RuntimeException that names the class loader and demands the Pandora
 * Container, so any executor running this task receives only that failure.
 */
package com.taobao.hsf.metadata.component;

class MachineRoomRouter$2 implements Runnable {

    public void run() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter$2 was loaded by " + MachineRoomRouter$2.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
