/*
 * Declares the chkremoting command, whose constructor and no-argument execute both throw a
 * RuntimeException naming the loader that loaded this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * getCommand would lower only the first letter, so the name stays chkremoting, as in this example.
 */
@CommandDesc(desc = "stat remoting data", examples = {"chkremoting"
})
public class Chkremoting implements CommandExecutor {
    public Chkremoting() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Chkremoting was loaded by "
                        + Chkremoting.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // With no parameters, CommandExecutorWrapper builds zero resolvers and ignores any supplied
    // values.
    public String execute() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Chkremoting was loaded by "
                        + Chkremoting.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
