/*
 * Declares a remoting cache inspection command executor. Its constructor and execute each throw a
 * RuntimeException reporting the class name and the loader that loaded it. As a result, execute
 * never parses its command string, whether that string is empty, null or an address.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * The examples show the command run bare and with one IPv4 address argument.
 */
@CommandDesc(desc = "inspect remoting url", examples = {
        "inspectRemotingCacher", "inspectRemotingCacher 192.168.0.1"})
public class InspectRemotingCacher implements CommandExecutor {

    public InspectRemotingCacher() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectRemotingCacher").append(" was loaded by ").append(InspectRemotingCacher.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String execute(String command) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectRemotingCacher").append(" was loaded by ").append(InspectRemotingCacher.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
