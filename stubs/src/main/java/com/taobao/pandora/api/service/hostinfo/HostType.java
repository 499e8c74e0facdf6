/*
 * Stand-in for the plug-in container's HostType: the kind of host (the plug-ins run in an
 * application's own process, started before its main class).
 */
package com.taobao.pandora.api.service.hostinfo;

public enum HostType {
    PANDORABOOT
}
