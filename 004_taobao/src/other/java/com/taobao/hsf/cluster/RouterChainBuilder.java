/*
 * Holds a static build method that takes service metadata, a head router and a router class; the
 * constructor and build both throw a RuntimeException naming this class's loader.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * 路由链构建器
 */
public class RouterChainBuilder {

    public RouterChainBuilder(){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterChainBuilder was loaded by " + RouterChainBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Static, so it can be called without constructing the builder, but it still throws before it
     * uses head or the class argument.
     */
    public static void build(ServiceMetadata serviceMetadata, HeadRouter head, Class<? extends Router> deserializeClientRouterClass){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterChainBuilder was loaded by " + RouterChainBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
