/*
 * Declares the reportNow command, which takes one service name. Both the constructor and execute
 * throw a RuntimeException naming the class loader that loaded this class, and saying it must be
 * loaded by the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "report service metadata to redis", examples = {"reportNow com.alibaba.OrderService:1.0"})
public class ReportNow implements CommandExecutor {
    // Construction fails at once, so execute can never be reached through an instance.
    public ReportNow() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.ReportNow was loaded by " + ReportNow.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String execute(String serviceName) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.ReportNow was loaded by " + ReportNow.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

}
