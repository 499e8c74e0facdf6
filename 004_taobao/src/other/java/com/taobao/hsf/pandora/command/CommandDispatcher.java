/*
 * Declares a dispatcher type whose constructor, command listing and execute all throw a
 * RuntimeException naming this class's loader, so creating one fails before any command lookup.
 */
package com.taobao.hsf.pandora.command;

import java.util.List;

public class CommandDispatcher {
    public CommandDispatcher() {
        // No fields exist, and nothing is registered before the throw.
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandDispatcher was loaded by "
                        + CommandDispatcher.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a list, even an empty one.
     */
    public List<CommandExecutorWrapper> listCommands() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandDispatcher was loaded by "
                        + CommandDispatcher.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any context, including null, because the argument is never read.
     */
    public String execute(CommandContext commandContext) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandDispatcher was loaded by "
                        + CommandDispatcher.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
