/*
 * Routes each consumer invocation to a target address and then passes it to the delegate handler.
 * start builds, for each registry in the service metadata, a router chain headed by a HeadRouter
 * and an address-listener chain that feeds that router. refer and unrefer subscribe and
 * unsubscribe those listeners with their registries, so pushed addresses reach the routers. invoke
 * asks the head routers, in registry order, for one address (or all addresses in broadcast mode)
 * and delegates the call; an invocation that already carries a target address skips routing.
 * setServiceMetadata and setProtocol must be called before start, and start before refer or
 * invoke, because those read the map and list it fills.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.cluster.HeadRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterChainBuilder;
import com.taobao.hsf.cluster.RouterSnapshotTreeUtil;
import com.taobao.hsf.cluster.TailRouter;
import com.taobao.hsf.exception.HSFServiceAddressNotFoundException;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ProtocolAware;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册中心InvocationHandler
 * 挂载AddressRouterChain链，路由Invocation动态找到地址
 * 1. 用户指定地址目标调用
 * 2. 挂载于注册中心监听链初始化，最终通过注册中心链回调推送地址列表，来引用初始化
 *
 */
public class RegistryInvocationHandler extends AbstractInvocationHandlerInterceptor implements ServiceMetadataAware,
        ProtocolAware, LifeCycle {

    private static final Logger LOGGER = LoggerInit.LOGGER;
    private ServiceMetadata serviceMetadata;
    private Protocol protocol;
    /**
     * Keyed by registry; each value is the listener chain built in start, which refer subscribes
     * with that registry so its pushed addresses flow into the matching head router.
     */
    private Map<Registry, RawAddressListener> registryClusterStrategyMap;
    /**
     * Filled in the order of serviceMetadata.getRegistries(); invoke tries the routers in this
     * order and uses the first that yields an address.
     */
    private List<HeadRouter> strategies;
    /**
     * Copied from the metadata at the end of start; until then invoke treats every call as a
     * single-address call.
     */
    private boolean isBroadcast;

    public RegistryInvocationHandler() {
        this.registryClusterStrategyMap = new HashMap<Registry, RawAddressListener>();
        this.strategies = new ArrayList<HeadRouter>();
        this.isBroadcast = false;
    }

    public List<HeadRouter> getStrategies() {
        return strategies;
    }

    /**
     * Subscribes each listener chain with its registry and returns the number of registries
     * subscribed, which is zero if start has not filled the map.
     */
    public int refer() {
        int registryNum  = 0;
        for (Map.Entry<Registry, RawAddressListener> entry : registryClusterStrategyMap.entrySet()) {
            entry.getKey().subscribe(protocol, serviceMetadata, entry.getValue());
            registryNum ++;
        }
        return registryNum;
    }

    /**
     * Mirror of refer: unsubscribes each registry's listener and returns the count.
     */
    public int unrefer() {
        int registryNum  = 0;
        for (Map.Entry<Registry, RawAddressListener> entry : registryClusterStrategyMap.entrySet()) {
            entry.getKey().unsubscribe(protocol, serviceMetadata, entry.getValue());
            registryNum ++;
        }
        return registryNum;
    }

    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        /**
         * 用户指定Target注入模式
         */
        if (invocation.getTargetAddress() != null)
            return delegate.invoke(invocation);


        // A router that yields no address lets the loop fall through to the next registry's
        // router; if every router is exhausted, the error path below runs.
        for (HeadRouter headRouter : strategies) { // for each well-defined router
            if (isBroadcast) {
                List<ServiceURL> addresses = headRouter.getServiceURLs(invocation);
                // An empty list from this router moves on to the next router instead of failing.
                if (!addresses.isEmpty()) {
                    invocation.setBroadcastAddressList(addresses);
                    ListenableFuture<RPCResult> rpcFuture = null;
                    List<ListenableFuture<RPCResult>> futures = new ArrayList<ListenableFuture<RPCResult>>(addresses.size());

                    // The same invocation object is reused, and its target address is overwritten
                    // before each delegate call; null entries are skipped. For example, three
                    // addresses with one null give two calls, two futures, and the second future
                    // is returned.
                    for (ServiceURL each : addresses) {
                        if (each != null) {
                            invocation.setTargetAddress(each);
                            rpcFuture = delegate.invoke(invocation);
                            futures.add(rpcFuture);
                        }
                    }
                    invocation.setBroadcastFutures(futures);
                    // If every entry was null, rpcFuture stays null and the next router is tried,
                    // even though the broadcast list and futures are already set on the
                    // invocation.
                    if (rpcFuture != null) {
                        return rpcFuture; // exits the loop
                    }
                }

            } else {//非广播调用，选取单个地址
                long beginTime = System.currentTimeMillis();
                //通过路由链选取地址
                ServiceURL address = headRouter.getServiceURL(invocation);
                long elapsedTime = System.currentTimeMillis() - beginTime;
                // Warns when address selection takes 3000 ms or more; a 3200 ms route logs the
                // elapsed value 3200.
                if (elapsedTime >= 3000l) {
                    LOGGER.warn("HSF","invocation to service {},spend too much time in route:{}",invocation.getTargetServiceUniqueName(),elapsedTime);
                }
                if (address != null) {
                    // The snapshot-tree string is built only when debug logging is on, which
                    // avoids its cost on every call.
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("HSF","invocation to service {}, address select detail:\n{}", invocation.getTargetServiceUniqueName(), RouterSnapshotTreeUtil.getRouterSnapshotTreeString(invocation.getRouterState()));
                    }
                    invocation.setTargetAddress(address);
                    return delegate.invoke(invocation); // exits the loop
                }
            }
        }

        //找不到地址时抛异常
        try {
            // Building the snapshot tree is guarded so that a failure while logging still reaches
            // the exception thrown below.
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0001", "HSF", "hsf consumer can not find suitable address\n" + RouterSnapshotTreeUtil.getRouterSnapshotTreeString(invocation.getRouterState()));
            LOGGER.error("HSF-0001",errorCodeStr);
        } catch (Exception ex) {
            LOGGER.error("HSF-0001","failed to print address-tree",ex);
        }
        // The message carries the service unique name and the metadata's group.
        throw new HSFServiceAddressNotFoundException("", LoggerHelper.getErrorCodeStr("HSF", "HSF-0001", "BIZ", "[HSF-Consumer] can't find target service addresses, target serviceName:" + invocation.getTargetServiceUniqueName() + " Group:" + serviceMetadata.getGroup()));
    }

    @Override
    public void start() {
        // 根据用户的地址以及服务属性，构建 AddressListener链
        List<Registry> registries = serviceMetadata.getRegistries();
        // Each registry gets its own HeadRouter, router chain ending in TailRouter, and listener
        // chain, so addresses from different registries are never mixed.
        for (Registry registry : registries) {
            HeadRouter headRouter = new HeadRouter(serviceMetadata);
            RouterChainBuilder.build(serviceMetadata, headRouter, TailRouter.class);
            // 构建地址监听链表
            RawAddressListener chain = AddressListenerChainBuilder.build(serviceMetadata, protocol, headRouter);
            registryClusterStrategyMap.put(registry, chain);
            strategies.add(headRouter);
            //用户传入的地址列表
            List<ServiceURL> userServiceURLs = serviceMetadata.getUserServiceURLs();
            //如果是用户指定的地址列表，就把指定的地址给setUserServiceURLs了
            if (userServiceURLs != null && userServiceURLs.size() > 0) {
                // The same user-supplied address list is set on every head router.
                headRouter.setUserServiceURLs(userServiceURLs);
            }
        }
        isBroadcast = serviceMetadata.isBroadcast();
    }

    /**
     * Stops only the router chains; registry subscriptions are removed separately by unrefer.
     */
    @Override
    public void stop() {
        for (Router headRouter : strategies) {
            RouterChainBuilder.stopRouterChain(headRouter);
        }
    }

    @Override
    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        this.serviceMetadata = serviceMetadata;
    }
}
