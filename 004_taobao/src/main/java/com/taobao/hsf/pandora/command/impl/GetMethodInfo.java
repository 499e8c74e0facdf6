/*
 * Declares a command that lists a provider interface's methods for an interface:version key. The
 * constructor and execute both throw a RuntimeException reporting this class's loader, so no
 * method list is produced while this class is loaded.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "get provider interface methods", examples = "getMethodInfo com.alibaba.OrderService:1.0")
public class GetMethodInfo implements CommandExecutor {

    /**
     * Fails at construction, so execute cannot be reached on an instance.
     */
    public GetMethodInfo() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetMethodInfo"
                + " was loaded by " + GetMethodInfo.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * The key argument is never read, and any value, null included, leads to the same exception.
     */
    public String execute(String targetApp) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetMethodInfo"
                + " was loaded by " + GetMethodInfo.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
