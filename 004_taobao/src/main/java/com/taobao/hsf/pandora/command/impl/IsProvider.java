/*
 * Declares a command executor meant to answer whether this process is a provider. Its constructor
 * and execute each throw a RuntimeException naming the class and its class loader, so no answer is
 * computed.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "is HSF provider ?", examples = {
        "isProvider"})
public class IsProvider implements CommandExecutor {
    public IsProvider() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.IsProvider").append(" was loaded by ").append(IsProvider.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Takes no arguments and throws before any check, so no yes-or-no string comes back.
    public String execute() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.IsProvider").append(" was loaded by ").append(IsProvider.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
