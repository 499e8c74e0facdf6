/*
 * Declares a generic-invocation command executor. Its constructor and execute throw a
 * RuntimeException that names the class and the loader that loaded it, so no invocation is
 * attempted.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "invoke serivce by generic ", examples = {"invokeByGeneric jsonParam"})
public class InvokeByGeneric
        implements CommandExecutor {
    public InvokeByGeneric() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InvokeByGeneric").append(" was loaded by ").append(InvokeByGeneric.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Whatever JSON text arrives, including null or an empty string, the call throws before
    // reading it.
    public String execute(String param) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InvokeByGeneric").append(" was loaded by ").append(InvokeByGeneric.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
