/*
 * Groups a service's providers by route key and sends each call to the sub-router of its key.
 * Address pushes through setServiceURLs and rule events through onRouteRule both end in refresh,
 * which holds this router's lock so the cache and routerMap change one update at a time;
 * selectRouter runs unlocked on each call. Both paths get sub-routers through router, so one key
 * maps to one instance.
 */
package com.taobao.hsf.plugins.routerule;

import com.google.common.eventbus.Subscribe;
import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractSingleTargetRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterChainBuilder;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.route.component.RouteResult;
import com.taobao.hsf.route.component.RouteResultCache;
import com.taobao.hsf.route.component.RouteResultCacheImpl;
import com.taobao.hsf.route.service.RouteRule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes each call to the providers its service's route rule gives the call's method and
 * arguments: one sub-router per route key, fed by {@link RouteResultCacheImpl}; the rule comes
 * from {@link RouteRuleComponent}.
 */
@Name("routerule")
@Order(500)
public class RouteRuleRouter extends AbstractSingleTargetRouter implements Router, LifeCycle {

    /**
     * Holds the addresses and rule last given by refresh; selectRouter asks it for each call's
     * route key and addresses.
     */
    private final RouteResultCache routeResultCache = new RouteResultCacheImpl(null);

    /**
     * Route key to sub-router; written by router and refresh and read without the lock by
     * selectRouter, so it must stay concurrent.
     */
    private final ConcurrentHashMap<String, Router> routerMap = new ConcurrentHashMap<String, Router>();

    private volatile RouteRule routeRule;

    @Override
    public void start() {
        RouteRuleComponent routeRuleComponent = (RouteRuleComponent) serviceMetadata.getComponent(RouteRuleComponent.NAME);
        // Without the component no listener is registered here, so routeRule stays null unless
        // onRouteRule is called some other way.
        if (routeRuleComponent != null) {
            routeRuleComponent.registerListener(this);
        }
    }

    @Override
    public void stop() {
        for (Router router : routerMap.values()) {
            RouterChainBuilder.stopRouterChain(router);
        }
    }

    @Override
    public void setServiceURLs(List<ServiceURL> urls) {
        super.setServiceURLs(urls);
        refresh();
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        // A copy, so callers can iterate it while refresh adds or removes keys.
        return new HashMap<String, Router>(routerMap);
    }

    @Override
    protected Router selectRouter(Invocation invocation) {
        RouteResult result = routeResultCache.getArgsAddresses(invocation.getMethodName(),
                invocation.getMethodArgSigs(), invocation.getMethodArgs());
        Router router = routerMap.get(result.getKey());
        // A key not yet in the map gets its router here, and that router stays in routerMap until
        // a later refresh no longer lists its key.
        if (router == null) {
            router = router(result.getKey());
            router.setServiceURLs(result.getAddresses());
        }
        return router;
    }

    @Subscribe
    public synchronized void onRouteRule(RouteRule routeRule) {
        this.routeRule = routeRule;
        refresh();
    }

    /**
     * Computes the routes of the current addresses and rule, feeds each route's router and drops
     * the routers of routes gone.
     */
    private synchronized void refresh() {
        routeResultCache.setAllAvailableAddresses(serviceURLs);
        routeResultCache.setRouteRule(routeRule);
        Map<String, List<ServiceURL>> routes = routeResultCache.reset();
        for (Map.Entry<String, List<ServiceURL>> route : routes.entrySet()) {
            router(route.getKey()).setServiceURLs(route.getValue());
        }
        // ConcurrentHashMap iterators allow removal during the loop; a key absent from the new
        // routes loses its router and that chain is stopped.
        for (String key : routerMap.keySet()) {
            if (!routes.containsKey(key)) {
                RouterChainBuilder.stopRouterChain(routerMap.remove(key));
            }
        }
    }

    private Router router(String key) {
        Router router = routerMap.get(key);
        if (router == null) {
            router = routerFactory.createRouter();
            router.setName(key);
            // If another thread stored a router first, that one is used and the one just made is
            // dropped.
            Router old = routerMap.putIfAbsent(key, router);
            router = old != null ? old : router;
        }
        return router;
    }
}
