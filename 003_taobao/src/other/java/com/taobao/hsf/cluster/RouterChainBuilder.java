/*
 * Holds static helpers for building, stopping and unsubscribing router chains, but every member,
 * the constructor included, throws a RuntimeException naming the class and its class loader. No
 * state is kept, and call order does not matter because each call fails the same way.
 */
package com.taobao.hsf.cluster;

import com.google.common.eventbus.EventBus;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@SuppressWarnings("all")
public class RouterChainBuilder {

    /**
     * Throwing here means no instance can exist, so callers reach the class only through its
     * static methods, which fail too.
     */
    public RouterChainBuilder() {
        throw new RuntimeException(RouterChainBuilder.class.getName() + " was loaded by " + RouterChainBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 构建router链
     */
    public static void build(ServiceMetadata serviceMetadata, HeadRouter headRouter, Class<? extends Router> clazz) {
        throw new RuntimeException(RouterChainBuilder.class.getName() + " was loaded by " + RouterChainBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same parameters as the three-argument build plus a reserveTail flag; it fails identically,
     * so the flag has no effect here.
     */
    public static void build(ServiceMetadata serviceMetadata, HeadRouter headRouter, Class<? extends Router> clazz, boolean reserveTail) {
        throw new RuntimeException(RouterChainBuilder.class.getName() + " was loaded by " + RouterChainBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void stopRouterChain(final Router headRouter) {
        throw new RuntimeException(RouterChainBuilder.class.getName() + " was loaded by " + RouterChainBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes an EventBus and a subscriber but throws before touching either, so no unregistration
     * happens.
     */
    public static void quietlyUnregister(final EventBus eventBus, final Object subscriber) {
        throw new RuntimeException(RouterChainBuilder.class.getName() + " was loaded by " + RouterChainBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
