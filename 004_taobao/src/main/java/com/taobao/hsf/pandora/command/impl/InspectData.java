/*
 * Declares an inspect-data command executor whose constructor and no-argument execute both throw a
 * RuntimeException. The message names the class and its class loader, so no result string is ever
 * produced.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "execute HSFDoggieBone", examples = {
        "inspectData"})
public class InspectData implements CommandExecutor {

    public InspectData() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectData").append(" was loaded by ").append(InspectData.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Takes no arguments, unlike most executors in this package. The call fails before doing any
    // work.
    public String execute() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectData").append(" was loaded by ").append(InspectData.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
