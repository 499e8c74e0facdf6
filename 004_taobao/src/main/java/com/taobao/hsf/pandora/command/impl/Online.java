/*
 * Declares the online command, described as publishing a provider. Both the constructor and
 * execute throw a RuntimeException naming the class loader that loaded this class, and saying it
 * must be loaded by the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "publish provider to reg serv", examples = "online [service:version] hsf")
public class Online implements CommandExecutor {
    /**
     * Construction fails at once, so execute can never be reached through an instance.
     */
    public Online() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Online was loaded by " + Online.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String execute(String serviceName, String protocol) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Online was loaded by " + Online.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
