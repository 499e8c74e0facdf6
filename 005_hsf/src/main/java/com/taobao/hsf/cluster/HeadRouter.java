/*
 * Starts a service's router chain. It takes address lists from the registry, or user-supplied ones
 * until the registry has sent a non-empty list, and pushes them into the single downstream router
 * built from its factory and named from_registry. Each lookup puts a fresh root snapshot node on
 * the invocation and delegates, so the downstream routers grow the snapshot tree beneath it.
 * Address updates are synchronized and log a rendered snapshot of the whole chain, limited by a
 * counter. Static helpers search a router tree for routers of a given class.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AddressListener;
import com.taobao.hsf.registry.Registry;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Router Chain's head, it receive direct address list from registry.
 *
 * And we make this router named : {@link HeadRouter#ROUTER_NAME}
 *
 */
public class HeadRouter extends AbstractRouter implements AddressListener,Router {
    public static final String ROUTER_NAME = "from_registry";
    private static final Logger LOGGER_ADDRESS = LoggerInit.LOGGER_ADDRESS;
    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Set only by setRouterFactory, which must run before any address update or lookup because
     * this field is used without a null check.
     */
    private Router router;
    /**
     * Counts address updates to limit how often snapshots are logged.
     */
    private AtomicInteger logCounter=new AtomicInteger();
    /**
     * Becomes true at the first non-empty registry list and is never reset, so later user lists
     * are ignored.
     */
    private boolean receiveRegistryAddressFlag=false;

    public HeadRouter(ServiceMetadata serviceMetadata) {
        this.serviceMetadata = serviceMetadata;
    }

    /**
     * 递归获取
     * @param targetRouterClass
     * @param router
     * @param <T>
     * @return
     */
    public static <T extends Router> T getSubRouter(Class<T> targetRouterClass ,Router router){
        // Depth-first, taking the first match in map iteration order; a matching child is returned
        // before its subtree is searched, and the starting router itself is not tested.
        Map<String, Router> subRouterMap = router.getSubRouterMap();
        if(subRouterMap == null || subRouterMap.isEmpty()){
            return null;
        }
        Router r = null;
        for (Router subRouter : subRouterMap.values()){
            if(targetRouterClass.isAssignableFrom(subRouter.getClass())){
                return (T) subRouter;
            }
            r =getSubRouter(targetRouterClass, subRouter);
            if(r!=null){
                return (T) r;
            }
        }
        return null;
    }

    /**
     * 在地址数最少的子路由中查找targetRouterClass类型的路由
     * @param targetRouterClass
     * @param router
     * @param <T>
     * @return
     */
    public static <T extends Router> T getSubRouterFromDefaultRouter(Class<T> targetRouterClass ,Router router){
        Map<String, Router> subRouterMap = router.getSubRouterMap();
        if(subRouterMap == null || subRouterMap.isEmpty()){
            return null;
        }
        // The copy is sorted, not the router's own map.
        List<Router> routers = new ArrayList(subRouterMap.values());
        Collections.sort(routers, new Comparator<Router>() {
            @Override
            public int compare(Router o1, Router o2) {
                // Ascending by address count: sizes 5, 0 and 3 put the router with 0 addresses
                // first.
                return o1.getServiceURLs().size() - o2.getServiceURLs().size();
            }
        });
        Router r;
        // Only the router with the fewest addresses and its subtree are searched, even if other
        // branches hold a match.
        if(targetRouterClass.isAssignableFrom(routers.get(0).getClass())){
            return (T) routers.get(0);
        }
        r = getSubRouter(targetRouterClass,routers.get(0));
        if(r!=null){
            return (T) r;
        }
        return null;
    }

    public static <T extends Router> void getSubRouters(Class<T> targetRouterClass ,Router router,List<T> results){
        if(targetRouterClass == null || router == null){
            return;
        }

        // A list created here is local, so with a null results argument the matches never reach
        // the caller.
        if(results==null){
            results = new ArrayList<T>();
        }
        // The starting router is added even with no addresses, and the search stops there.
        if(targetRouterClass.isAssignableFrom(router.getClass())){
            results.add((T)router);
            return;
        }
        // A router that does not match must return a non-null map here.
        for (Router subRouter : router.getSubRouterMap().values()){
            if(targetRouterClass.isAssignableFrom(subRouter.getClass())){
                // A matching sub-router is collected only if it has addresses, and its subtree is
                // never searched.
                if(!subRouter.getServiceURLs().isEmpty()) {
                    results.add((T) subRouter);
                }
                continue;
            }
            getSubRouters(targetRouterClass, subRouter, results);
        }
    }

    @Override
    public synchronized void notify(Registry registry, Protocol protocol, ServiceMetadata metadata, List<ServiceURL> addresses) {
        // An empty notification does not clear the flag once it is set.
        setReceiveRegistryAddressFlag(addresses);
        this.setServiceURLs(addresses);
    }

    private void setReceiveRegistryAddressFlag(List<ServiceURL> addresses) {
        if(addresses!=null && addresses.size()>0){
            receiveRegistryAddressFlag = true;
        }
    }

    @Override
    public synchronized void setServiceURLs(List<ServiceURL> serviceURLs) {
        super.setServiceURLs(serviceURLs);
        // Passes this router's copy downstream, so every address change goes through here.
        router.setServiceURLs(getServiceURLs());


        // print router stack
        if(shouldPrintRouterSnapshot()) {
            LOGGER_ADDRESS.info("HSF router snapshot on service {}:\n{}",serviceMetadata.getUniqueName(), RouterSnapshotTreeUtil.getRouterSnapshotTreeString(router));
        }
    }

    public synchronized void setUserServiceURLs(List<ServiceURL> serviceURLs) {
        // User addresses count only until the registry has sent a non-empty list; the list must be
        // non-null because its size is logged.
        if(!receiveRegistryAddressFlag) {
            LOGGER.info("receive user serviceURLs, sizes : {} , serviceURLs : {}", serviceURLs.size(),serviceURLs);
            this.setServiceURLs(serviceURLs);
        }
    }

    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        super.setRouterFactory(routerFactory);
        // Each call builds and replaces the downstream router.
        router = routerFactory.createRouter();
        router.setName(ROUTER_NAME);

    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        // Builds a new map on each call that holds only the downstream router.
        Map<String,Router> name2RouterMap=new HashMap<String, Router>();
        name2RouterMap.put(ROUTER_NAME,router);
        return name2RouterMap;
    }

    @Override
    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
        // A new root node replaces any earlier state on the invocation and counts the downstream
        // router's addresses.
        RouterSnapshotTreeNode currentInStack=new RouterSnapshotTreeNode(ROUTER_NAME,router.getServiceURLs().size());
        invocation.setRouterState(currentInStack);
        return router.getServiceURLs(invocation);
    }

    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        RouterSnapshotTreeNode currentInStack=new RouterSnapshotTreeNode(ROUTER_NAME,router.getServiceURLs().size());
        invocation.setRouterState(currentInStack);
        return router.getServiceURL(invocation);
    }

    private boolean shouldPrintRouterSnapshot() {
        // Updates 1 to 7 log. After that the counter climbs, and on reaching 24 it logs and resets
        // to 8, so calls 24, 40, 56 and onward log, one in every 16.
        if(logCounter.incrementAndGet()<8){
            return true;
        }
        if(logCounter.get()%24==0){
            logCounter.set(8);
            return true;
        }
        return false;
    }
}
