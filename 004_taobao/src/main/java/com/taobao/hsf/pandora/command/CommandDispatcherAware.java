/*
 * Lets an implementing object receive a CommandDispatcher through a single setter.
 */
package com.taobao.hsf.pandora.command;

/**
 * CommandExecutor 可能需要使用Dispatch功能
 *
 **/
public interface CommandDispatcherAware {

    void setCommandDispatcher(CommandDispatcher commandDispath);
}
