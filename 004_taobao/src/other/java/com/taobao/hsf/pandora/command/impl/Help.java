/*
 * Declares the help command with its dispatcher setter, but the constructor and both methods throw
 * a RuntimeException naming this class's loader. It therefore cannot be built, run or given a
 * dispatcher. The class holds no field, so nothing passed to setCommandDispatcher is kept.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandDispatcher;
import com.taobao.hsf.pandora.command.CommandDispatcherAware;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * 帮助命令
 */
@CommandDesc(desc = "list all command", examples = "help")
public class Help implements CommandExecutor, CommandDispatcherAware {

    /**
     * Throws before construction completes, so no code ever gets an instance on which execute or
     * the setter could be called.
     */
    public Help() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Help"
                + " was loaded by " + Help.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * No command list is gathered or formatted; the call goes straight to the exception.
     */
    public String execute() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Help"
                + " was loaded by " + Help.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    @Override
    public void setCommandDispatcher(CommandDispatcher commandDispatcher) {
        // The dispatcher argument is neither stored nor read; the call throws whatever is passed.
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Help"
                + " was loaded by " + Help.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
