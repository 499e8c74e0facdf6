/*
 * Declares the check command, taking a provider name and an int, whose constructor and execute
 * both throw a RuntimeException naming the class's loader.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * The examples show the second argument as optional; through CommandExecutorWrapper an absent int
 * resolves to 0.
 */
@CommandDesc(desc = "check provider execute bytime", examples = {"check com.alibaba.OrderService:1.0"
        , "check com.aliabab.OrderService:1.0 20"})
public class Check implements CommandExecutor {
    public Check() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Check was loaded by "
                        + Check.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // Without annotations, CommandExecutorWrapper would look these parameters up as arg0 and arg1.
    public String execute(String providerName, int millseconds) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Check was loaded by "
                        + Check.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
