/*
 * Routes each consumer call to the sub-router of one target cluster. setSubRouterFactory must run
 * first: it builds one sub-router per listed config server center, plus a default sub-router, all
 * from the same factory. refreshNewInvokers gives the default sub-router every invoker. Each
 * cluster sub-router gets only the invokers whose URL cluster parameter matches, and sub-routers
 * are created for clusters seen for the first time. selectRouter then picks a sub-router by the
 * cluster found in the request context, then EagleEye user data, then the local cluster name
 * service.
 */
package com.taobao.hsf.cluster.router;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.registry.cs.ClusterNameService;
import com.taobao.hsf.registry.cs.ClusterNameServiceImpl;
import com.taobao.hsf.router.AbstractSingleTargetRouter;
import com.taobao.hsf.router.Router;
import com.taobao.hsf.router.RouterFactory;
import com.taobao.hsf.util.RequestCtxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.model.ServiceMetadata;

@Activate(order = 150)
public class ClusterRouter extends AbstractSingleTargetRouter implements Router {
    private static final String DEFAULT_ROUTER_KEY = "all_from_parent";
    private Router defaultRouter;
    private ClusterNameService clusterNameService = ClusterNameServiceImpl.getInstance();
    /**
     * Keyed by cluster name; entries are added in setSubRouterFactory and refreshNewInvokers and
     * are never removed.
     */
    private Map<String, Router> cluster2Router = new ConcurrentHashMap<>();

    public ClusterRouter(URL referenceUrl) {
        super(referenceUrl);
    }

    @Override
    public void setSubRouterFactory(RouterFactory routerFactory) {
        super.setSubRouterFactory(routerFactory);
        ServiceMetadata serviceMetadata = metadata;
        List<String> configCenters = (List<String>) serviceMetadata.getAttribute("ConfigServerCenters");
        // With no config centers listed, cluster sub-routers are only created later, as
        // refreshNewInvokers meets cluster parameters on invoker URLs.
        if (configCenters != null && configCenters.size() > 0) {
            for (String cluster : configCenters) {
                Router router = routerFactory.getRouter(getUrl());
                router.setRouterName(cluster);
                cluster2Router.put(cluster, router);
            }
        }
        defaultRouter = routerFactory.getRouter(getUrl());
        defaultRouter.setRouterName(DEFAULT_ROUTER_KEY);
    }

    @Override
    protected Router selectRouter(Invocation invocation) {

        Router targetRouter = defaultRouter;

        // request context first, then EagleEye user data, then the local cluster
        String cluster = RequestCtxUtil.getTargetCluster();
        if (cluster == null) {
            cluster = EagleEye.getUserData("cluster");
        }
        if (cluster == null) {
            cluster= clusterNameService.getCurrentCluster();
        }

        // The default router, which holds every address, is used only when all three sources give
        // null.
        if (cluster != null) {
            Router router = cluster2Router.get(cluster);
            if (router == null) {
                LoggerInit.LOGGER_ADDRESS.error("CLUSTER", "HSF-0001", "target cluster not found, " +
                    "target cluster: [{}], service [{}] subscribed clusters: {}",
                    cluster, HSFServiceNameUtil.getHSFServiceUniqueName(metadata), metadata.getAttribute(
                    "ConfigServerCenters"));
                // A named cluster with no sub-router yields null instead of falling back to the
                // default router.
                return null;
            }
            targetRouter = router;
        } else {
            LoggerInit.LOGGER_ADDRESS.warn("target cluster is null, so return address list of all clusters");
        }

        // An empty invoker list is only logged; the router is still returned.
        if (targetRouter.getInvokerList().isEmpty()) {
            LoggerInit.LOGGER_ADDRESS.error("CLUSTER", "HSF-0001", "target cluster address is empty for service [{}], " +
                "target cluster: [{}], selected router: [{}]", HSFServiceNameUtil.getHSFServiceUniqueName(metadata),
                cluster, targetRouter.getRouterName());
        }

        return targetRouter;
    }

    @Override
    public void refreshNewInvokers(List<Invoker<?>> newInvokers) {
        defaultRouter.notify(newInvokers);
        Map<String, List<Invoker<?>>> cluster2Urls = dividerClusterUrls(newInvokers);
        // Known clusters with no addresses in this update still get notified, with an empty list.
        // For example, if clusters A and B are known and the update holds only A addresses, B's
        // sub-router receives an empty list.
        for (String knownCluster : cluster2Router.keySet()) {
            cluster2Urls.putIfAbsent(knownCluster, new ArrayList<>());
        }
        for (Map.Entry<String, List<Invoker<?>>> entry : cluster2Urls.entrySet()) {
            Router router = cluster2Router.get(entry.getKey());
            if (router == null) {
                router = getSubRouterFactory().getRouter(getUrl());
                router.setRouterName(entry.getKey());
                cluster2Router.put(entry.getKey(), router);
            }
            router.notify(entry.getValue());
        }
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        // Builds a new map on each call, so changes to it don't reach cluster2Router. Because
        // putAll runs after the default entry is added, a cluster named all_from_parent would
        // replace the default router in the result.
        Map<String, Router> subRouterMap = new HashMap<>();
        subRouterMap.put(DEFAULT_ROUTER_KEY, defaultRouter);
        subRouterMap.putAll(cluster2Router);
        return subRouterMap;
    }

    private Map<String, List<Invoker<?>>> dividerClusterUrls(List<Invoker<?>> addresses) {
        Map<String, List<Invoker<?>>> cluster2Invokers = new HashMap<>();
        for (Invoker<?> invoker : addresses) {
            String cluster = invoker.getUrl().getParameter("cluster");
            // Invokers without a cluster parameter reach only the default router, through the full
            // list passed to it in refreshNewInvokers.
            if (cluster != null) {
                List<Invoker<?>> urls = cluster2Invokers.computeIfAbsent(cluster, k -> new ArrayList<>());
                urls.add(invoker);
            }
        }
        return cluster2Invokers;
    }

    void setClusterNameService(ClusterNameService clusterNameService) {
        this.clusterNameService = clusterNameService;
    }
}
