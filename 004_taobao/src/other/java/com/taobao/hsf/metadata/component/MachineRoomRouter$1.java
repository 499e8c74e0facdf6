/*
 * Its only method throws a RuntimeException that names this class's loader and requires the
 * Pandora Container, so whatever thread runs it gets that exception instead of work done.
 */
package com.taobao.hsf.metadata.component;

class MachineRoomRouter$1 implements Runnable {

    public void run() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter$1 was loaded by " + MachineRoomRouter$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
