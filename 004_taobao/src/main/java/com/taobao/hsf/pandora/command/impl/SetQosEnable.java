/*
 * Declares a command whose annotation describes switching the QoS feature on or off. Its
 * constructor and execute both throw a RuntimeException that names the loading class loader, so no
 * toggle ever happens through this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "turn on/off hsf-feature-qos.", examples = "setQosEnable true")
public class SetQosEnable implements CommandExecutor {

    public SetQosEnable() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetQosEnable was loaded by " + SetQosEnable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean flag is not read; the throw happens before anything could depend on it.
     */
    public String execute(boolean enabled) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetQosEnable was loaded by " + SetQosEnable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
