/*
 * Declares a command that takes a class name and is described as producing its JSON form. The
 * constructor and execute both throw a RuntimeException naming this class's loader, so no JSON is
 * ever produced while this class is loaded.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * 获取json数据
 */
@CommandDesc(desc = "get a class's json format", examples = "getJsonResult com.taobao.hsf.DO")
public class GetJsonResult implements CommandExecutor {

    /**
     * Construction never completes, so no instance exists on which execute could run.
     */
    public GetJsonResult() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetJsonResult"
                + " was loaded by " + GetJsonResult.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * The class name argument is ignored, and no string is returned for any input.
     */
    public String execute(String targetApp) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetJsonResult"
                + " was loaded by " + GetJsonResult.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
