/*
 * Forms the entry point of the router chain. It holds one sub-router, built from the sub-router
 * factory and named "from_registry". notify forwards the invoker list to that sub-router and logs
 * the whole snapshot tree at a limited rate. route stores a fresh root snapshot node in the
 * invocation, delegates, and then stores the root again, so afterwards the invocation's state
 * points at the root and not at a deeper node. Static helpers search the sub-router tree for a
 * router of a given class.
 */
package com.taobao.hsf.router;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.RpcException;

public class HeadRouter extends AbstractRouter {

    private Router router;
    /**
     * Counts calls to shouldPrintRouterSnapshot, which uses it to limit how often the snapshot is
     * logged.
     */
    private AtomicInteger logCounter = new AtomicInteger();
    private static final Logger LOGGER_ADDRESS = LoggerInit.LOGGER_ADDRESS;
    private static final Logger LOGGER = LoggerInit.LOGGER;

    public static final String ROUTER_NAME = "from_registry";

    public HeadRouter(URL referenceUrl) {
        super(referenceUrl);
    }

    /**
     * The search is depth-first and pre-order: each child is tested, then its whole subtree,
     * before the next sibling. The first match in the map's iteration order wins. isAssignableFrom
     * also matches subclasses of the target class.
     */
    public static <T extends Router> T getSubRouter(Class<T> targetRouterClass, Router router) {
        Map<String, Router> subRouterMap = router.getSubRouterMap();
        if (subRouterMap == null || subRouterMap.isEmpty()) {
            return null;
        }
        for (Router subRouter : subRouterMap.values()) {
            if (targetRouterClass.isAssignableFrom(subRouter.getClass())) {
                return (T) subRouter;
            }
            T targetRouter = getSubRouter(targetRouterClass, subRouter);
            if (targetRouter != null) {
                return targetRouter;
            }
        }
        return null;
    }

    @Override
    public void refreshNewInvokers(List<Invoker<?>> invokers) {
        // The sub-router is built lazily only if setSubRouterFactory has not already built it.
        if (router == null) {
            router = getSubRouterFactory().getRouter(getUrl());
        }
        router.notify(invokers);
        if (shouldPrintRouterSnapshot()) {
            LOGGER_ADDRESS.info("HSF router snapshot on service {}:\n{}", getConsumerModel().getServiceKey(),
                RouterSnapshotTreeUtil.getRouterSnapshotTreeString(router));
        }
    }

    @Override
    public List<Invoker<?>> route(Invocation invocation) throws RpcException {
        // The root node is sized by the sub-router's current invoker list, which requires the
        // sub-router to have been built through setSubRouterFactory or notify.
        RouterSnapshotTreeNode routerState = new RouterSnapshotTreeNode(ROUTER_NAME, router.getInvokerList().size());
        RouterUtil.setRouterState(invocation, routerState);

        List<Invoker<?>> result = router.route(invocation);
        // Sub-routers replace the invocation's state with their child nodes as they go. Storing
        // the root again leaves the full tree reachable from the invocation.
        RouterUtil.setRouterState(invocation, routerState);

        return result;
    }

    @Override
    public void setSubRouterFactory(RouterFactory routerFactory) {
        super.setSubRouterFactory(routerFactory);
        // Each call builds a new sub-router, which DefaultRouterFactory starts, and replaces any
        // previous one. The rename below overrides the name it got from its class.
        router = routerFactory.getRouter(getUrl());
        router.setRouterName(ROUTER_NAME);
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        // A new map is built on each call with only the single sub-router. The inherited
        // subRouterMap field, and setSubRouterMap, have no effect on what this returns.
        Map<String, Router> name2RouterMap = new HashMap<String, Router>();
        name2RouterMap.put(ROUTER_NAME, router);
        return name2RouterMap;
    }

    private boolean shouldPrintRouterSnapshot() {
        //print the first few snapshots, then only periodically
        int count = logCounter.incrementAndGet();
        if (count < 8) {
            return true;
        }
        // From here every call advances the counter once; a print resets it to 8.
        if (count % 24 == 0) {
            logCounter.set(8);
            return true;
        }
        return false;
    }

    /**
     * Only the direct sub-router with the fewest invokers is tested and searched; the others are
     * never examined. For sizes {a: 5, b: 2}, only b and its subtree are considered.
     */
    public static <T extends Router> T getSubRouterFromDefaultRouter(Class<T> targetRouterClass, Router router) {
        Map<String, Router> subRouterMap = router.getSubRouterMap();
        if (subRouterMap == null || subRouterMap.isEmpty()) {
            return null;
        }
        List<Router> routers = new ArrayList<>(subRouterMap.values());
        //需要保证排序，让服务数量少的先返回
        Collections.sort(routers, new Comparator<Router>() {
            @Override
            public int compare(Router o1, Router o2) {
                // Invoker counts are non-negative, so the subtraction cannot overflow. Equal sizes
                // keep the map's order because Collections.sort is stable.
                return o1.getInvokerList().size() - o2.getInvokerList().size();
            }
        });
        if (targetRouterClass.isAssignableFrom(routers.get(0).getClass())) {
            return (T) routers.get(0);
        }
        T targetRouter = getSubRouter(targetRouterClass, routers.get(0));
        if (targetRouter != null) {
            return targetRouter;
        }
        return null;
    }
}
