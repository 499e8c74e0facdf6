/*
 * Stand-in for the plug-in container's ApplicationInfo: an application deployed in the host.
 */
package com.taobao.pandora.api.service.hostinfo;

public class ApplicationInfo {

    private final String appName;
    private final ClassLoader classLoader;
    private final boolean main;

    public ApplicationInfo(String appName, ClassLoader classLoader, boolean main) {
        this.appName = appName;
        this.classLoader = classLoader;
        this.main = main;
    }

    public String appName() {
        return appName;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public boolean isMain() {
        return main;
    }
}
