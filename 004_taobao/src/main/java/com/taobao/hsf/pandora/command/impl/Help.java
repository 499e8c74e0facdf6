/*
 * Builds the help listing. For each command the dispatcher reports, it makes one row keyed by
 * HelpMapViewCallback's constants, sorts the rows with HelpComparator and hands them to
 * PrintUtils.formate with that callback. setCommandDispatcher must run before execute, because
 * execute reads the field without a null check.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandDispatcher;
import com.taobao.hsf.pandora.command.CommandDispatcherAware;
import com.taobao.hsf.pandora.command.CommandExecutor;
import com.taobao.hsf.pandora.command.CommandExecutorWrapper;
import com.taobao.hsf.pandora.utils.PrintUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帮助命令
 */
@CommandDesc(desc = "list all command", examples = "help")
public class Help implements CommandExecutor, CommandDispatcherAware {

    /**
     * Null until setCommandDispatcher is called; it is set nowhere else.
     */
    private CommandDispatcher commandDispatcher;

    /**
     * Each command of the dispatcher, by name, with its description and examples.
     */
    public String execute() {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (CommandExecutorWrapper wrapper : commandDispatcher.listCommands()) {
            Map<String, String> row = new HashMap<String, String>();
            row.put(HelpMapViewCallback.COMMAND, wrapper.getCommand());
            row.put(HelpMapViewCallback.DESC, wrapper.getDesc());
            StringBuilder examples = new StringBuilder();
            for (String example : wrapper.getExamples()) {
                // Puts " | " only between entries, so ["a", "b"] gives "a | b" while a lone "help"
                // stays "help".
                examples.append(examples.length() == 0 ? "" : " | ").append(example);
            }
            row.put(HelpMapViewCallback.EXAMPLES, examples.toString());
            rows.add(row);
        }
        // Sorting after every row is built makes the output order independent of the dispatcher's
        // order; with no commands the list is simply empty.
        Collections.sort(rows, new HelpComparator());
        return PrintUtils.formate(rows, 10, new HelpMapViewCallback());
    }

    @Override
    public void setCommandDispatcher(CommandDispatcher commandDispatcher) {
        this.commandDispatcher = commandDispatcher;
    }
}
