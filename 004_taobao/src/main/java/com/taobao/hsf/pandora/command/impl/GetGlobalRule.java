/*
 * Declares a global rule command whose usage example takes no argument. The constructor and
 * execute both throw a RuntimeException that names this class and its loader, so the command
 * cannot be built or run while this class is loaded.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * get global rule.
 */
@CommandDesc(desc = "get global rule", examples = "getGlobalRule")
public class GetGlobalRule implements CommandExecutor {

    /**
     * Fails during construction, so execute is never reached through an instance.
     */
    public GetGlobalRule() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetGlobalRule"
                + " was loaded by " + GetGlobalRule.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * targetApp is not read, and the method returns nothing for any value.
     */
    public String execute(String targetApp) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetGlobalRule"
                + " was loaded by " + GetGlobalRule.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
