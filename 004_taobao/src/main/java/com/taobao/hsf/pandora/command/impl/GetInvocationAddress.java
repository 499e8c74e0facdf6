/*
 * Declares a command that looks up an address for an invocation. Its execute takes five strings,
 * but the constructor and execute both throw a RuntimeException reporting this class's loader, so
 * the command cannot be created or run while this class is loaded.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * The example passes an interface:version key followed by two bracketed strings, one for parameter
 * types and one for arguments.
 */
@CommandDesc(desc = "get address by invocation", examples = "getInvocationAddress com.alibaba.OrderService:1.0 [parameterTypeString] [argsObjString]")
public class GetInvocationAddress implements CommandExecutor {

    /**
     * Throws before an instance exists, so the five-argument execute cannot be invoked on one.
     */
    public GetInvocationAddress() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetInvocationAddress"
                + " was loaded by " + GetInvocationAddress.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * None of the five parameters is read; every call, with any mix of nulls, ends in the
     * exception.
     */
    public String execute(String targetApp, String interfaceVersion, String methodName, String parameterTypeString, String argsObjString) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetInvocationAddress"
                + " was loaded by " + GetInvocationAddress.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
