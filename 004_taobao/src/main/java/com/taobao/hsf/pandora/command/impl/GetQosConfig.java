/*
 * Declares a command described as checking whether qos is enabled for a service. Its constructor
 * and two-argument execute both throw a RuntimeException with this class's loader in the text, so
 * no check is made while this class is loaded.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * check if qos is enabled.
 */
@CommandDesc(desc = "check if qos is enabled.", examples = "getQosConfig [appName] com.alibaba.OrderService:1.0")
public class GetQosConfig implements CommandExecutor {

    /**
     * Throws before an instance exists, so execute is never reached.
     */
    public GetQosConfig() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetQosConfig"
                + " was loaded by " + GetQosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * Neither the app nor the interface name is read; the call always throws.
     */
    public String execute(String targetApp, String interfaceName) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetQosConfig"
                + " was loaded by " + GetQosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
