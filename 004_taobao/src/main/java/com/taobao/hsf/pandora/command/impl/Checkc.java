/*
 * Declares the checkc command, with the same shape as check: a name string and an int, and a
 * constructor and execute that both throw a RuntimeException naming this class's loader.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * The second example adds the int argument; when it is left out, CommandExecutorWrapper resolves
 * the primitive to 0.
 */
@CommandDesc(desc = "check consumer execute bytime", examples = {"checkc com.alibaba.OrderService:1.0"
        , "checkc com.aliabab.OrderService:1.0 20"})
public class Checkc implements CommandExecutor {
    public Checkc() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Checkc was loaded by "
                        + Checkc.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // Without annotations these parameters would be read as arg0 and arg1.
    public String execute(String providerName, int millseconds) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Checkc was loaded by "
                        + Checkc.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
