/*
 * Builds the router factory chain for a service and tears a built chain down. build finds the
 * included router classes as container extensions and wraps them in factories from last to first,
 * ahead of the tail class. Each router is then created with the next factory attached, and
 * HeadRouter starts the chain by creating the first one. Stopping goes down the tree recursively,
 * and unregistering from the event bus tolerates objects that are already unregistered.
 */
package com.taobao.hsf.cluster;

import com.google.common.eventbus.EventBus;
import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RouterChainBuilder {

    public static void build(ServiceMetadata serviceMetadata,HeadRouter head, Class<? extends Router> tailer){

        //从尾部路由开始，逆序构造路由工厂链
        List<String> routerClass = serviceMetadata.getIncludeRouters();
        // A null include list becomes an empty name array, so only the tail router is built; the
        // order of the returned classes sets the chain order.
        List<Class<?>>    classes= new ArrayList<Class<?>>(HSFServiceContainer.getExtensionClass(Router.class,routerClass==null?new String[]{}:routerClass.toArray(new String[0])));
        RouterFactory previousFactory=new DefaultRouterFactory(serviceMetadata,tailer,null);
        // Walking backwards, classes [A, B] with tail T give the factories A to B to T, so the
        // head creates A first.
        for(int i=classes.size()-1;i>=0;i--){
            previousFactory=new DefaultRouterFactory(serviceMetadata,(Class<? extends Router>)classes.get(i),previousFactory);
        }
        head.setRouterFactory(previousFactory);

    }

    /**
     * Stops the routers depth-first. Any failure is logged and ends this call, so the failing
     * router's sub-routers are skipped; its siblings are still stopped.
     */
    public static void stopRouterChain(Router router) {
        try {
            if(router instanceof LifeCycle){
                ((LifeCycle)router).stop();
            }
            Map<String, Router> subRouters = router.getSubRouterMap();
            // A null or empty map ends the recursion.
            if(subRouters!=null&&!subRouters.isEmpty())
                for(Router subRouter:subRouters.values()){
                    stopRouterChain(subRouter);
                }

        } catch (Throwable t) {
            LoggerInit.LOGGER_CONFIG.warn("Stop router chain error:{}", router.getName(), t);
        }
    }

    /**
     * Quietly unregister EventBus
     * @param eventBus
     * @param router
     */
    public static void quietlyUnregister(EventBus eventBus, Object router) {
        try {
            eventBus.unregister(router);
        } catch (IllegalArgumentException e) {
            // Guava throws IllegalArgumentException for an object with no registered subscribers;
            // that case is ignored and any other is rethrown.
            if(e.getMessage().contains("missing event subscriber")){ //已经注销，不处理
                return;
            }else{
                throw e;
            }
        }
    }
}
