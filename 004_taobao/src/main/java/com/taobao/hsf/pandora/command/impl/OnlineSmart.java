/*
 * Declares the onlineSmart command, described as publishing providers by phase. Both the
 * constructor and execute throw a RuntimeException naming this class's loader, and saying it must
 * be loaded by the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "publish provider by phase", examples = {"onlineSmart hsf"})
public class OnlineSmart implements CommandExecutor {
    // Construction fails at once, so execute can never be reached through an instance.
    public OnlineSmart() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.OnlineSmart was loaded by " + OnlineSmart.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String execute(String protocol) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.OnlineSmart was loaded by " + OnlineSmart.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
