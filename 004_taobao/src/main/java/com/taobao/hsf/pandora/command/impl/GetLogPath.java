/*
 * Declares a no-argument command for the log path. Both the constructor and execute throw a
 * RuntimeException that reports this class's loader, so the path is never returned while this
 * class is loaded.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * 获取日志文件路径
 */
@CommandDesc(desc = "get hsf log path", examples = "getLogPath")
public class GetLogPath implements CommandExecutor {

    /**
     * Throws before an instance is made, which also blocks every later call to execute.
     */
    public GetLogPath() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetLogPath"
                + " was loaded by " + GetLogPath.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * Takes no input and yields no path; the only outcome is the exception.
     */
    public String execute() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetLogPath"
                + " was loaded by " + GetLogPath.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
