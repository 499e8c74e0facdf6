/*
 * Declares a command executor for listing consumer-side quality-of-service data for one service.
 * The constructor and execute each throw a RuntimeException naming the class and its loader, so
 * the service key is never parsed.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * The example shows the argument form: fully qualified interface name, a colon, then the version.
 */
@CommandDesc(desc = "list as a consumer qos", examples = {
        "listAsConsumerQos org.example.api.BookApi:1.0.0"
})
public class ListAsConsumerQos implements CommandExecutor {

    public ListAsConsumerQos() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.ListAsConsumerQos").append(" was loaded by ").append(ListAsConsumerQos.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String execute(String param) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.ListAsConsumerQos").append(" was loaded by ").append(ListAsConsumerQos.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
