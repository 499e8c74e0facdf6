/*
 * Turns an executor into a callable command by reflection: the constructor finds its public
 * execute method and builds one Resolver per parameter, and invoke fills the arguments from a
 * name-to-string map, calls the method and returns the result as a string.
 */
package com.taobao.hsf.pandora.command;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * An executor as a command: its name (the class's simple name, first letter in lower case), the
 * description and examples of its {@link CommandDesc}, and its public execute method, whose
 * parameters are resolved by their {@link CommandParameter} names.
 */
public class CommandExecutorWrapper {

    private final CommandExecutor executor;

    private final Method method;

    private final Resolver[] resolvers;

    public CommandExecutorWrapper(CommandExecutor executor) {
        this.executor = executor;
        Method execute = null;
        // The class must have a public method named execute, or execute stays null and
        // getParameterTypes throws NullPointerException; if several exist, the last one that
        // getMethods returns is kept.
        for (Method m : executor.getClass().getMethods()) {
            if ("execute".equals(m.getName())) {
                execute = m;
            }
        }
        this.method = execute;
        Class<?>[] types = execute.getParameterTypes();
        Annotation[][] annotations = execute.getParameterAnnotations();
        this.resolvers = new Resolver[types.length];
        for (int i = 0; i < types.length; i++) {
            // Unannotated parameters fall back to positional names, so an unannotated second
            // parameter is looked up under arg1.
            String name = "arg" + i;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof CommandParameter) {
                    name = ((CommandParameter) annotation).value();
                }
            }
            resolvers[i] = new Resolver(name, types[i]);
        }
    }

    public String getDesc() {
        CommandDesc desc = executor.getClass().getAnnotation(CommandDesc.class);
        return desc == null ? "" : desc.desc();
    }

    public String[] getExamples() {
        CommandDesc desc = executor.getClass().getAnnotation(CommandDesc.class);
        return desc == null ? new String[0] : desc.examples();
    }

    public String getCommand() {
        String name = executor.getClass().getSimpleName();
        // For example, DelayCSTime becomes delayCSTime and Apps becomes apps.
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public String invoke(Map<String, String> parameters) {
        Object[] args = new Object[resolvers.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = resolvers[i].resolve(parameters);
        }
        try {
            // String.valueOf turns a null result into the text null; a missing primitive argument
            // arrives as its default, such as 0 for int.
            return String.valueOf(method.invoke(executor, args));
        } catch (InvocationTargetException e) {
            // The cause is unwrapped so that callers see the executor's own exception.
            throw new RuntimeException("command " + getCommand() + " failed", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new RuntimeException("command " + getCommand() + " failed", e);
        }
    }

    @Override
    public String toString() {
        return getCommand() + " " + Arrays.toString(getExamples());
    }
}
