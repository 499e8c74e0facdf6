/*
 * Declares a command whose annotation describes turning off site logic. Its constructor and
 * execute both throw a RuntimeException that names the class loader, so no switch happens and the
 * command cannot be created from here.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "Turn off site logic.", examples = "turnOffSiteLogic")
public class TurnOffSiteLogic implements CommandExecutor {

    public TurnOffSiteLogic() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.TurnOffSiteLogic was loaded by " + TurnOffSiteLogic.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No arguments and no state are read; each call ends in the exception.
     */
    public String execute() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.TurnOffSiteLogic was loaded by " + TurnOffSiteLogic.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
