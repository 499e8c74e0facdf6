/*
 * Declares the scg command for changing a consumer's group. Both the constructor and execute throw
 * a RuntimeException naming the class loader that loaded this class, and saying it must be loaded
 * by the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "change consumer group", examples = {"scg com.alibaba.OrderService:1.0 HSF"})
public class Scg implements CommandExecutor {
    // Construction fails at once, so execute can never be reached through an instance.
    public Scg() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Scg was loaded by " + Scg.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String execute(String serviceName, String group) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Scg was loaded by " + Scg.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
