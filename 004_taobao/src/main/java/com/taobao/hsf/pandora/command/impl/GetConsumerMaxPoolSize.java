/*
 * Registers a consumer pool-size command with a description and a wildcard usage example. The
 * constructor and execute both throw a RuntimeException instead of doing any work, so the command
 * can be neither created nor run while this class is the one loaded.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * get consumer pool size.
 *
 */
@CommandDesc(desc = "get consumer thread poolsize", examples = "getConsumerMaxPoolSize com.alibaba*")
public class GetConsumerMaxPoolSize implements CommandExecutor {

    /**
     * Throws before construction completes, so no code ever holds an instance on which execute
     * could be called.
     */
    public GetConsumerMaxPoolSize() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetConsumerMaxPoolSize"
                + " was loaded by " + GetConsumerMaxPoolSize.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * The pattern argument is never read, and the call ends in the same exception whatever is
     * passed.
     */
    public String execute(String uniqueIdPattern) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetConsumerMaxPoolSize"
                + " was loaded by " + GetConsumerMaxPoolSize.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
