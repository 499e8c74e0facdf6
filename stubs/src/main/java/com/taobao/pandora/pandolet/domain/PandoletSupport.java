/*
 * Stand-in for the plug-in container's PandoletSupport: the base of a plug-in's metrics endpoint.
 */
package com.taobao.pandora.pandolet.domain;

public abstract class PandoletSupport {
}
