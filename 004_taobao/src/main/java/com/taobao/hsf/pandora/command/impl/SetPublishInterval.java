/*
 * Declares the setPublishInterval command, taking an int interval. Both the constructor and
 * execute throw a RuntimeException naming the class loader that loaded this class, and saying it
 * must be loaded by the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "set publish reg serv interval", examples = "setPublishInterval 400")
public class SetPublishInterval implements CommandExecutor {
    /**
     * Construction fails at once, so execute can never be reached through an instance.
     */
    public SetPublishInterval() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetPublishInterval was loaded by " + SetPublishInterval.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String execute(int interval) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetPublishInterval was loaded by " + SetPublishInterval.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
