/*
 * Stand-in for the plug-in container's CommandProvider: a plug-in's console commands, their help and
 * the module's status.
 */
package com.taobao.pandora.api;

import com.taobao.pandora.common.domain.ModuleStatus;

public interface CommandProvider {

    String getHelp();

    String getHelp(String command);

    ModuleStatus _status();
}
