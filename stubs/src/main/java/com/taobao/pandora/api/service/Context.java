/*
 * Stand-in for the plug-in container's Context: what the container hands a plug-in service, its
 * modules and the host's services.
 */
package com.taobao.pandora.api.service;

import com.taobao.pandora.api.domain.Module;

import java.util.List;

public interface Context {

    List<Module> getModules();

    /** The host's service of that type, null when the host has none. */
    <T> T getService(Class<T> serviceClass);
}
