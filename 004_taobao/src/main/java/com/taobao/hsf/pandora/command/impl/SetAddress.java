/*
 * Declares the setAddress command, whose execute takes three strings. Both the constructor and
 * execute throw a RuntimeException naming the class loader that loaded this class, and saying it
 * must be loaded by the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "set address to service", examples = {"setAddress com.alibaba.OrderService:1.0 192.168.0.1"})
public class SetAddress implements CommandExecutor {
    // Construction fails at once, so execute can never be reached through an instance.
    public SetAddress() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetAddress was loaded by " + SetAddress.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String execute(String s, String s1, String s2) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetAddress was loaded by " + SetAddress.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
