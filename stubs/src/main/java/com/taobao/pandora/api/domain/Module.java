/*
 * Stand-in for the plug-in container's Module: a plug-in module the host deploys, its name, class
 * loader and state.
 */
package com.taobao.pandora.api.domain;

public class Module {

    private final String name;
    private final ClassLoader classLoader;
    private volatile ModuleState moduleState = ModuleState.UNDEPLOYED;

    public Module(String name, ClassLoader classLoader) {
        this.name = name;
        this.classLoader = classLoader;
    }

    public String getName() {
        return name;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public ModuleState getModuleState() {
        return moduleState;
    }

    public void setModuleState(ModuleState moduleState) {
        this.moduleState = moduleState;
    }
}
