/*
 * Declares a command executor meant to report whether the HTTP server is started. Its constructor
 * and execute both throw a RuntimeException naming the class and its loader, so no true or false
 * answer is returned.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "if hsf http server is started", examples = {"isHttpStarted"})
public class IsHttpStarted implements CommandExecutor {
    public IsHttpStarted() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.IsHttpStarted").append(" was loaded by ").append(IsHttpStarted.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Takes no arguments and fails immediately, so the caller receives an exception rather than a
    // status string.
    public String execute() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.IsHttpStarted").append(" was loaded by ").append(IsHttpStarted.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
