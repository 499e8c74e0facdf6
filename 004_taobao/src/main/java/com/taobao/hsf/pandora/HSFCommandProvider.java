package com.taobao.hsf.pandora;

import com.taobao.hsf.pandora.command.CommandContext;
import com.taobao.hsf.pandora.command.CommandDispatcher;
import com.taobao.hsf.pandora.command.CommandExecutorWrapper;
import com.taobao.hsf.pandora.utils.PrintUtils;
import com.taobao.pandora.api.CommandProvider;
import com.taobao.pandora.common.domain.ModuleStatus;

/**
 * The host's entry to the HSF commands: the host calls getHelp and the "_" methods by command name
 * with the command line's arguments; each runs the executor of that name through the dispatcher.
 */
public class HSFCommandProvider implements CommandProvider {

    private final CommandDispatcher commandDispatcher = new CommandDispatcher();

    @Override
    public String getHelp() {
        return commandDispatcher.execute(new CommandContext("help"));
    }

    /**
     * The description and examples of one command.
     */
    @Override
    public String getHelp(String command) {
        for (CommandExecutorWrapper wrapper : commandDispatcher.listCommands()) {
            if (wrapper.getCommand().equals(command)) {
                StringBuilder builder = new StringBuilder(wrapper.getCommand()).append(": ").append(wrapper.getDesc());
                for (String example : wrapper.getExamples()) {
                    builder.append(PrintUtils.BR).append("  ").append(example);
                }
                return builder.toString();
            }
        }
        return "Unknown command: " + command;
    }

    @Override
    public ModuleStatus _status() {
        return new ModuleStatus();
    }

    public String _ls() {
        return commandDispatcher.execute(new CommandContext("ls"));
    }

    /**
     * ls with a service name pattern, for all applications.
     */
    public String _ls(String serviceNamePattern) {
        return commandDispatcher.execute(new CommandContext("ls").parameter("serviceNamePattern", serviceNamePattern));
    }

    public String _ls(String appName, String serviceNamePattern) {
        return commandDispatcher.execute(new CommandContext("ls").parameter("appName", appName)
                .parameter("serviceNamePattern", serviceNamePattern));
    }
}
