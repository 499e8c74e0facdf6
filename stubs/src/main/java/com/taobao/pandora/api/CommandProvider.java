/*
 * Stand-in for the plug-in container's CommandProvider: a plug-in's console commands and their help.
 */
package com.taobao.pandora.api;

public interface CommandProvider {

    String getHelp();

    String getHelp(String command);
}
