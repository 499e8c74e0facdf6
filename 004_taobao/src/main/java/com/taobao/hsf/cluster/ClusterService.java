/*
 * Every public entry point here throws a RuntimeException as soon as it is called, and the message
 * names the class loader that loaded the class, so nothing ever returns a provider list.
 */
package com.taobao.hsf.cluster;

import java.util.List;

public class ClusterService {
    public ClusterService() {
        throw new RuntimeException("com.taobao.hsf.cluster.ClusterService was loaded by " + com.taobao.hsf.cluster.ClusterService.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before serviceName or uniqueId is read, so every argument value, null included, gives
     * the same exception.
     */
    public static List<String> getProviderIpList(String serviceName, String uniqueId) {
        throw new RuntimeException("com.taobao.hsf.cluster.ClusterService was loaded by " + com.taobao.hsf.cluster.ClusterService.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overload takes a Class instead of a service name and fails the same way before either
     * argument is read.
     */
    public static List<String> getProviderIpList(Class serviceClass, String uniqueId) {
        throw new RuntimeException("com.taobao.hsf.cluster.ClusterService was loaded by " + com.taobao.hsf.cluster.ClusterService.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
