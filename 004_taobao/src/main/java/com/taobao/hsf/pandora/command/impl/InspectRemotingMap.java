/*
 * Declares a channel inspection command executor that takes an IP string. Constructing it or
 * calling execute throws a RuntimeException built from the class name and its class loader, and no
 * channel data is read.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "inspect channel", examples = {
        "inspectRemotingMap", "inspectRemotingMap 192.168.0.1"})
public class InspectRemotingMap
        implements CommandExecutor {
    public InspectRemotingMap() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectRemotingMap").append(" was loaded by ").append(InspectRemotingMap.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // The ip argument is never examined, so null, empty and malformed addresses all end in the
    // same exception.
    public String execute(String ip) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectRemotingMap").append(" was loaded by ").append(InspectRemotingMap.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
