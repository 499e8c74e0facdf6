/*
 * Declares the debugOff command, whose constructor and no-argument execute both throw a
 * RuntimeException naming the loader of this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * The example matches the name getCommand derives from DebugOff by lowering its first letter.
 */
@CommandDesc(desc = "hsf process debug log off", examples = "debugOff")
public class DebugOff implements CommandExecutor {
    public DebugOff() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.DebugOff was loaded by "
                        + DebugOff.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes no parameters, so any values in the command context are ignored by the wrapper.
     */
    public String execute() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.DebugOff was loaded by "
                        + DebugOff.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
