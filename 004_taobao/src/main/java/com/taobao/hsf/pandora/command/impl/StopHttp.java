/*
 * Declares a command whose annotation describes stopping the HTTP server. Its constructor and its
 * no-argument execute both throw a RuntimeException that reports the class loader, so nothing is
 * stopped through this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "stop hsf http server", examples = "stopHttp")
public class StopHttp implements CommandExecutor {
    public StopHttp() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.StopHttp was loaded by " + StopHttp.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes no input; the outcome is the same exception whatever state a server is in.
     */
    public String execute() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.StopHttp was loaded by " + StopHttp.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
