/*
 * Declares the forConnect command, taking one string, whose constructor and execute both throw a
 * RuntimeException naming the loader that loaded this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * The example packs several values, separated by commas, into one argument, so they reach execute
 * as a single string.
 */
@CommandDesc(desc = "for connect test", examples = "forConnect xxx.xxxx.,12200,2000")
public class ForConnect implements CommandExecutor {
    public ForConnect() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.ForConnect was loaded by "
                        + ForConnect.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing here splits connectInfo; the whole string is passed on as given.
     */
    public String execute(String connectInfo) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.ForConnect was loaded by "
                        + ForConnect.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
