/*
 * Implements RouterFactory from service metadata, a router class bounded by Router and a parent
 * RouterFactory. Both the constructor and createRouter throw a RuntimeException naming the class
 * loader.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.model.metadata.ServiceMetadata;

public class DefaultRouterFactory implements RouterFactory {
    public DefaultRouterFactory(ServiceMetadata serviceMetadata, Class<? extends Router> routerClass, RouterFactory parent) {
        throw new RuntimeException("com.taobao.hsf.cluster.DefaultRouterFactory was loaded by " + com.taobao.hsf.cluster.DefaultRouterFactory.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ConnectivityRouter.setRouterFactory calls this to make its sub-router, so that path ends in
     * this exception.
     */
    public Router createRouter() {
        throw new RuntimeException("com.taobao.hsf.cluster.DefaultRouterFactory was loaded by " + com.taobao.hsf.cluster.DefaultRouterFactory.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
