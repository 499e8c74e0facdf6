/*
 * Declares the apps command, whose constructor and execute method both throw a RuntimeException
 * naming the class loader that loaded the class, so no instance can be built or run here.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * CommandExecutorWrapper reads this description and example from the class itself, and its
 * getCommand would name the command apps.
 */
@CommandDesc(desc = "list all apps", examples = "apps")
public class Apps implements CommandExecutor {
    public Apps() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Apps was loaded by "
                        + Apps.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String execute() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Apps was loaded by "
                        + Apps.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
