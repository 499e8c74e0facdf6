/*
 * Stand-in for the plug-in container's ModuleStatus: a module's status as a console command reports it.
 */
package com.taobao.pandora.common.domain;

public class ModuleStatus {
}
