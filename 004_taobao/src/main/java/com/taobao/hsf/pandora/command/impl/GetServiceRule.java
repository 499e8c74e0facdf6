/*
 * Declares a command that fetches the rule for a service, taking an app name and a service key.
 * Its constructor and execute both throw a RuntimeException naming this class's loader, so no rule
 * is ever fetched while this class is loaded.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * get service rule by service.
 */
@CommandDesc(desc = "get service rule by service", examples = "getServiceRule [appName] com.alibaba.OrderService:1.0")
public class GetServiceRule implements CommandExecutor {

    /**
     * Throws before construction completes, so no instance can later run execute.
     */
    public GetServiceRule() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetServiceRule"
                + " was loaded by " + GetServiceRule.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * appName and serviceUniqueName are never read; every call, whatever its arguments, ends in
     * the exception.
     */
    public String execute(String appName, String serviceUniqueName) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetServiceRule"
                + " was loaded by " + GetServiceRule.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
