/*
 * Declares a no-argument command described as listing thread pool information for every service.
 * The constructor and execute both throw a RuntimeException reporting this class's loader, so
 * nothing is listed while this class is loaded.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "list all services's threadPool info", examples = "getThreadPoolInfo")
public class GetThreadPoolInfo implements CommandExecutor {

    /**
     * The exception comes before any instance is made, which blocks execute as well.
     */
    public GetThreadPoolInfo() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetThreadPoolInfo"
                + " was loaded by " + GetThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * Takes no input and returns no listing; the only result is the exception.
     */
    public String execute() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetThreadPoolInfo"
                + " was loaded by " + GetThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
