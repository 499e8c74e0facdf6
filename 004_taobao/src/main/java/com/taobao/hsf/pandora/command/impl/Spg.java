/*
 * Declares a command whose annotation describes changing a provider's group, taking an interface
 * with version and a group name. Its constructor and execute both throw a RuntimeException that
 * reports the class loader, so the command cannot be created from here.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "change provider group", examples = "spg com.alibaba.OrderService:1.0 HSF")
public class Spg implements CommandExecutor {

    public Spg() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Spg was loaded by " + Spg.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither argument is parsed or checked, so a malformed interface:version string fails the
     * same way as a valid one.
     */
    public String execute(String interfaceWithVersion, String group) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Spg was loaded by " + Spg.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

}
