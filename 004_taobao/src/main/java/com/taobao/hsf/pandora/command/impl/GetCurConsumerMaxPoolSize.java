/*
 * Declares a command for the current consumer pool size, with a usage example that ends its
 * service pattern in a wildcard. Its constructor and execute each throw a RuntimeException that
 * reports this class's loader, so the command cannot be instantiated or carried out while this
 * class is loaded.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * get current consumer pool size.
 *
 */
@CommandDesc(desc = "get current consumer poolsize", examples = "getCurConsumerMaxPoolSize com.alibaba.Order*")
public class GetCurConsumerMaxPoolSize implements CommandExecutor {

    /**
     * The exception comes before any instance exists, so nothing can later call execute on one.
     */
    public GetCurConsumerMaxPoolSize() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetCurConsumerMaxPoolSize"
                + " was loaded by " + GetCurConsumerMaxPoolSize.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * The pattern is ignored, and no result string is produced for any input, null included.
     */
    public String execute(String uniqueIdPattern) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetCurConsumerMaxPoolSize"
                + " was loaded by " + GetCurConsumerMaxPoolSize.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
