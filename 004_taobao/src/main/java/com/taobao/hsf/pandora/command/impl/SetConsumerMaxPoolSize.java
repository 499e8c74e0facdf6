/*
 * Declares the setConsumerMaxPoolSize command, taking a service regex and a pool size. Both the
 * constructor and execute throw a RuntimeException naming the class loader that loaded this class,
 * and saying it must be loaded by the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "set consumer thread poolsize", examples = {"setConsumerMaxPoolSize com.alibaba* 10"})
public class SetConsumerMaxPoolSize implements CommandExecutor {
    // Construction fails at once, so execute can never be reached through an instance.
    public SetConsumerMaxPoolSize() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetConsumerMaxPoolSize was loaded by " + SetConsumerMaxPoolSize.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String execute(String serviceRegex, int poolSize) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetConsumerMaxPoolSize was loaded by " + SetConsumerMaxPoolSize.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
