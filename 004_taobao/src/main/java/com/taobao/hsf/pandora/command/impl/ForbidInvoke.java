/*
 * Declares the forbidInvoke command, taking one boolean, whose constructor and execute both throw
 * a RuntimeException naming the loader that loaded this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * The examples pass true or false as text, which the wrapper's Resolver converts to the boolean
 * parameter.
 */
@CommandDesc(desc = "forbid invoke outside", examples = {"forbidInvoke true", "forbidInvoke false"})
public class ForbidInvoke implements CommandExecutor {
    public ForbidInvoke() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.ForbidInvoke was loaded by "
                        + ForbidInvoke.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // forbidden is primitive, so if the value is absent the wrapper passes false.
    public String execute(boolean forbidden) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.ForbidInvoke was loaded by "
                        + ForbidInvoke.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
