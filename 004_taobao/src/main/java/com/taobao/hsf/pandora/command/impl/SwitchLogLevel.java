/*
 * Declares a command whose annotation describes switching the log level, with numeric examples
 * passed as a string. Its constructor and execute both throw a RuntimeException that reports the
 * class loader, so the log level is never changed through this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "switch hsf log level", examples = {"switchLogLevel 0", "switchLogLevel 2"})
public class SwitchLogLevel implements CommandExecutor {

    public SwitchLogLevel() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SwitchLogLevel was loaded by " + SwitchLogLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    // The condition string is not parsed, so a non-numeric or empty value fails the same way as
    // the examples do.
    public String execute(String condition) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SwitchLogLevel was loaded by " + SwitchLogLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

}
