/*
 * Builds a name-to-executor table once in the constructor from the service container, then serves
 * lookups: execute finds a wrapper by the context's command name and passes the context's
 * parameters to it.
 */
package com.taobao.hsf.pandora.command;

import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the registered executors (META-INF/services/com.taobao.hsf.pandora.command.CommandExecutor)
 * by command name, hands itself to those that are {@link CommandDispatcherAware}, and runs a command.
 */
public class CommandDispatcher {

    /**
     * The TreeMap keeps names sorted, so listCommands returns them alphabetically; two executors
     * with the same name leave only the later one.
     */
    private final Map<String, CommandExecutorWrapper> commands = new TreeMap<String, CommandExecutorWrapper>();

    public CommandDispatcher() {
        for (CommandExecutor executor : HSFServiceContainer.getInstances(CommandExecutor.class)) {
            // At this point the map holds only the executors met earlier in the loop.
            if (executor instanceof CommandDispatcherAware) {
                ((CommandDispatcherAware) executor).setCommandDispatcher(this);
            }
            CommandExecutorWrapper wrapper = new CommandExecutorWrapper(executor);
            commands.put(wrapper.getCommand(), wrapper);
        }
    }

    public List<CommandExecutorWrapper> listCommands() {
        return new ArrayList<CommandExecutorWrapper>(commands.values());
    }

    public String execute(CommandContext commandContext) {
        CommandExecutorWrapper wrapper = commands.get(commandContext.getCommandName());
        // A null command name throws NullPointerException from TreeMap.get before this check is
        // reached.
        if (wrapper == null) {
            throw new IllegalArgumentException("unknown command: " + commandContext.getCommandName());
        }
        return wrapper.invoke(commandContext.getParameters());
    }
}
