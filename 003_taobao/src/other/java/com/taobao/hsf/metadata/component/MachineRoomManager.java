/*
 * Static entry points for subscribing to an application's rule and for registering or
 * unregistering a MachineRoomRouter under an app name. Each static method and the public
 * constructor throw a RuntimeException built from this class's name and getClassLoader().
 * StringBuilder.append prints that loader as "null" when the bootstrap loader loaded the class.
 */
package com.taobao.hsf.metadata.component;

public final class MachineRoomManager {

    /**
     * The method throws before any subscription is made for appName.
     */
    public static void subscribeAppRule(String appName) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomManager was loaded by ").append(MachineRoomManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither argument is checked or stored, because the call fails first.
     */
    public static void register(String appName, MachineRoomRouter machineRoomRouter) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomManager was loaded by ").append(MachineRoomManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static void unregister(MachineRoomRouter machineRoomRouter) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomManager was loaded by ").append(MachineRoomManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The class is final and its constructor throws, so it yields no instances.
     */
    public MachineRoomManager() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomManager was loaded by ").append(MachineRoomManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
