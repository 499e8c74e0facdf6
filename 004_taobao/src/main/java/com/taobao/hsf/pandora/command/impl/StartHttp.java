/*
 * Declares a command whose annotation describes starting an HTTP server. Its constructor and
 * execute both throw a RuntimeException that reports which class loader loaded the class, so no
 * server is ever started through this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "start hsf http server at port 12220", examples = "startHttp")
public class StartHttp implements CommandExecutor {
    public StartHttp() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.StartHttp was loaded by " + StartHttp.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Integer port, null included, is not read; every call ends in the same exception.
     */
    public String execute(Integer port) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.StartHttp was loaded by " + StartHttp.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
