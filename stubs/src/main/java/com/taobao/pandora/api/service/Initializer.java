/*
 * Stand-in for the plug-in container's Initializer: asked by the host whether a module may start.
 */
package com.taobao.pandora.api.service;

public interface Initializer {

    boolean permitStartup(Context context);
}
