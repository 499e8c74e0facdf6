/*
 * Assembles the router chain for a reference and tears down an old one. The RouterFactory
 * extensions activated by the "include_router" key are wrapped in nested DefaultRouterFactory
 * links, with a TailRouterFactory link innermost. The head router receives the outermost link.
 * Each router a link builds is handed the next link as its sub-router factory. For extensions [A,
 * B], the head gets A's link, A's router gets B's link, and B's router gets the tail link.
 */
package com.taobao.hsf.router;

import com.google.common.eventbus.EventBus;
import com.taobao.hsf.common.LifeCycle;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.util.List;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.ExtensionLoader;

public class RouterChainBuilder {

    private static Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    public static Router buildRouterChain(URL referenceUrl) {
        //1. load custom extensions
        List<RouterFactory> extensionFactories = ExtensionLoader.getExtensionLoader(RouterFactory.class).
            getActivateExtension(referenceUrl, "include_router");

        //2. append subRouterFactory
        Router headRouter = new HeadRouter(referenceUrl);
        RouterFactory lastFactory = new DefaultRouterFactory(referenceUrl, new TailRouterFactory(), null);
        // The loop runs backwards so the first activated extension ends up outermost, closest to
        // the head.
        for(int i = extensionFactories.size() - 1; i>= 0; i--){
            lastFactory = new DefaultRouterFactory(referenceUrl, extensionFactories.get(i), lastFactory);
        }
        headRouter.setSubRouterFactory(lastFactory);
        return headRouter;
    }

    /**
     * Stops a router and then, recursively, everything in its sub-router map. Each recursive call
     * catches its own errors, so a failure is logged and skips only that router's descendants, not
     * its siblings.
     */
    public static void stopPrevRouters(Router router) {
        if (router == null) {
            return;
        }
        try {
            if (router instanceof LifeCycle) {
                ((LifeCycle) router).stop();
            }
            if (router.getSubRouterMap() != null) {
                router.getSubRouterMap().values().forEach(RouterChainBuilder::stopPrevRouters);
            }
        } catch (Throwable t) {
            LOGGER_CONFIG.warn("Stop router={} failed", router.getRouterName(), t);
        }
    }

    /**
     * Only an IllegalArgumentException whose message contains "missing event subscriber" is
     * swallowed, which covers unregistering an object that was never registered. Any other such
     * exception is rethrown.
     */
    public static void quietlyUnregister(EventBus eventBus, Object router) {
        try {
            eventBus.unregister(router);
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("missing event subscriber")) {
                // ignore
            } else {
                throw e;
            }
        }
    }

}
