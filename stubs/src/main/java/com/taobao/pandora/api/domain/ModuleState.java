/*
 * Stand-in for the plug-in container's ModuleState: whether the host deployed a module.
 */
package com.taobao.pandora.api.domain;

public enum ModuleState {
    UNDEPLOYED, DEPLOYED
}
