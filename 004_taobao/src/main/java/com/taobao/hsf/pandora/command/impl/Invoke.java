/*
 * Declares a service invocation command executor. Both its constructor and execute throw a
 * RuntimeException with the class name and class loader, so the parameter string is never parsed
 * or dispatched to a service.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * The example shows the parameter form: interface name, colon, version, dot, method name, then
 * JSON arguments in parentheses.
 */
@CommandDesc(desc = "invoke provider service", examples = {
        "invoke com.taobao.demo.HelloService:1.0.1.sayHello({\"prop\": \"value\"})"
})
public class Invoke implements CommandExecutor {
    public Invoke() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Invoke").append(" was loaded by ").append(Invoke.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String execute(String param) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Invoke").append(" was loaded by ").append(Invoke.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
