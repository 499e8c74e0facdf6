/*
 * Declares a wrapper type whose constructor, description, examples, command name, executor, invoke
 * and toString members each throw a RuntimeException naming this class's loader; nothing is stored
 * or reflected on, and no executor method is called.
 */
package com.taobao.hsf.pandora.command;

import java.util.Map;

public class CommandExecutorWrapper {
    public CommandExecutorWrapper(CommandExecutor executor) {
        // The executor argument is never read, so a null one fails the same way as a real one.
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandExecutorWrapper was loaded by "
                        + CommandExecutorWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No description is read from any annotation; even an executor lacking one gets the throw, not
     * an empty string.
     */
    public String getDesc() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandExecutorWrapper was loaded by "
                        + CommandExecutorWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning an array, so there is no empty-array case.
     */
    public String[] getExamples() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandExecutorWrapper was loaded by "
                        + CommandExecutorWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of deriving a name, so nothing can key a map by this wrapper's command.
     */
    public String getCommand() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandExecutorWrapper was loaded by "
                        + CommandExecutorWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public CommandExecutor getExecutor() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandExecutorWrapper was loaded by "
                        + CommandExecutorWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameters are never read or converted and the executor is never invoked, so the thrown
     * exception is the only outcome for any map, including null or empty.
     */
    public String invoke(Map<String, String> parameters) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandExecutorWrapper was loaded by "
                        + CommandExecutorWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString throws too, so string concatenation or logging that calls it gets this
     * RuntimeException instead of text.
     */
    @Override
    public String toString() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.CommandExecutorWrapper was loaded by "
                        + CommandExecutorWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
