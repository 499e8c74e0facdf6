/*
 * Declares a command-context type with a name constructor, a chaining parameter method, and name
 * and parameter accessors, but every one of them throws a RuntimeException built from this class's
 * loader, so code can compile against the type but cannot use it.
 */
package com.taobao.hsf.pandora.command;

import java.util.Map;

/**
 * Because the only constructor throws, new CommandContext(name) never yields an object, so a
 * dispatcher call never gets past building its argument.
 */
public class CommandContext {
    public CommandContext(String commandName) {
        // The message is assembled when thrown; Class.getClassLoader returns null for the
        // bootstrap loader, and string concatenation then prints null.
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandContext was loaded by "
                        + CommandContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning this, so a chained call such as parameter(a, b).parameter(c, d)
     * stops at the first link.
     */
    public CommandContext parameter(String key, String value) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandContext was loaded by "
                        + CommandContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getCommandName() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandContext was loaded by "
                        + CommandContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setCommandName(String commandName) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandContext was loaded by "
                        + CommandContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning a map, so no caller can read or change parameters through it.
     */
    public Map<String, String> getParameters() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandContext was loaded by "
                        + CommandContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * RuntimeException is unchecked, so none of these signatures declares it.
     */
    public void setParameters(Map<String, String> parameters) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandContext was loaded by "
                        + CommandContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
