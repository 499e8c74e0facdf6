/*
 * Declares the ls command, taking an application name and a second string. Both the constructor
 * and execute throw a RuntimeException naming this class's loader, and saying it must be loaded by
 * the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "list all service", examples = {"ls", "ls [appName] com.alibaba.trade*"})
public class Ls implements CommandExecutor {
    // Construction fails at once, so execute can never be reached through an instance.
    public Ls() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Ls was loaded by " + Ls.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String execute(String appName, String s) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Ls was loaded by " + Ls.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
