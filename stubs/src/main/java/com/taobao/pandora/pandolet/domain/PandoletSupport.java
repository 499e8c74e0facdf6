/*
 * Stand-in for the plug-in container's PandoletSupport: the base of a plug-in's metrics endpoint,
 * found by the host under its name.
 */
package com.taobao.pandora.pandolet.domain;

public abstract class PandoletSupport {

    public abstract String getName();
}
