/*
 * Declares a command executor meant to check whether a named service is online. Its constructor
 * and execute both throw a RuntimeException built from the class name and its class loader, so no
 * service lookup happens.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "check if the service is online", examples = {"isOnline serviceName"})
public class IsOnline
        implements CommandExecutor {
    public IsOnline() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.IsOnline").append(" was loaded by ").append(IsOnline.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // The service name in param is never read, so a missing or unknown name produces the same
    // exception.
    public String execute(String param) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.IsOnline").append(" was loaded by ").append(IsOnline.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
