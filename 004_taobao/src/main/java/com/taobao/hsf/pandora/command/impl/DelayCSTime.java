/*
 * Declares the delayCSTime command, taking one string, whose constructor and execute both throw a
 * RuntimeException naming the loader that loaded this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * One example omits the argument and one supplies it, so the parameter may be absent.
 */
@CommandDesc(desc = "delay CS calculate", examples = {"delayCSTime", "delayCSTime 30000"})
public class DelayCSTime implements CommandExecutor {
    public DelayCSTime() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.DelayCSTime was loaded by "
                        + DelayCSTime.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // Because time is a String, the primitive default in Resolver does not apply when the value is
    // absent.
    public String execute(String time) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.DelayCSTime was loaded by "
                        + DelayCSTime.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
