/*
 * Carries one command request as a name plus a mutable name-to-value map of string parameters,
 * which CommandDispatcher.execute looks up by name and hands to the matching executor.
 */
package com.taobao.hsf.pandora.command;

import java.util.HashMap;
import java.util.Map;

/**
 * A command to run: its name and its parameters by name.
 */
public class CommandContext {

    private String commandName;

    private Map<String, String> parameters = new HashMap<String, String>();

    public CommandContext(String commandName) {
        this.commandName = commandName;
    }

    /**
     * Returns this so calls can be chained; a repeated key replaces the earlier value.
     */
    public CommandContext parameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }
}
