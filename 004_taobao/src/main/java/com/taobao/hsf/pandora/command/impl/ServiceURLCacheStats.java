/*
 * Declares the serviceURLCacheStats command, optionally taking an application name. Both the
 * constructor and execute throw a RuntimeException naming the class loader that loaded this class,
 * and saying it must be loaded by the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "list service url cache stats", examples = {"serviceURLCacheStats", "serviceURLCacheStats [appName]"})
public class ServiceURLCacheStats implements CommandExecutor {
    // Construction fails at once, so execute can never be reached through an instance.
    public ServiceURLCacheStats() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.ServiceURLCacheStats was loaded by " + ServiceURLCacheStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String execute(String s) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.ServiceURLCacheStats was loaded by " + ServiceURLCacheStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
