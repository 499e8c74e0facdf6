/*
 * Both static entry points and the public constructor throw a RuntimeException that names the
 * loading class loader and requires the Pandora Container. As a result, no group is ever
 * subscribed and no router is ever registered.
 */
package com.taobao.hsf.metadata.component;

public final class MachineRoomManager {

    public MachineRoomManager() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomManager was loaded by " + MachineRoomManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Being static, this fails as soon as it is called; it needs no instance, and none could be
     * built anyway.
     */
    public static void subscribeAppRule(String group) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomManager was loaded by " + MachineRoomManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The group and router arguments are ignored; the exception is the only outcome.
     */
    public static void register(String group, MachineRoomRouter machineRoomRouter) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomManager was loaded by " + MachineRoomManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
