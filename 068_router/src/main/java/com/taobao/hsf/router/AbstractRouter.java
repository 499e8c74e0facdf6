/*
 * Holds the state shared by the routers in the chain: the reference URL, the consumer model for
 * that URL's service key, the last invoker list notified, a sub-router factory and map, a display
 * name and a small lifecycle. notify stores the list and then hands it to refreshNewInvokers,
 * which each subclass implements. start only moves NEED_INIT to RUNNING, and stop only moves
 * RUNNING to STOPPED. Any other call leaves the state unchanged, so the state never moves
 * backwards.
 */
package com.taobao.hsf.router;

import com.taobao.hsf.common.LifeCycle;
import com.taobao.hsf.util.ServiceMetadataAware;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.model.ConsumerModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;

public abstract class AbstractRouter implements Router, LifeCycle, DetailedRouter, ServiceMetadataAware {

    protected LifeState innerState = LifeState.NEED_INIT;
    /**
     * The name comes from the runtime class with its last "Router" removed, so a HeadRouter gets
     * "Head". It is computed per instance, and getClass() already reports the subclass during
     * field initialization.
     */
    protected String routerModuleName = RouterSnapshotTreeUtil.getRouterName(this);

    private URL                             referenceUrl;
    /**
     * It starts equal to the module name, and setRouterName can replace it; HeadRouter renames its
     * sub-router this way.
     */
    private String                          name             = RouterSnapshotTreeUtil.getRouterName(this);
    private RouterFactory                   subRouterFactory;
    /**
     * Nothing in this class adds entries. It stays empty unless a subclass fills it or
     * setSubRouterMap replaces it. Snapshot building and RouterChainBuilder.stopPrevRouters walk
     * it.
     */
    private ConcurrentHashMap<String, Router> subRouterMap           = new ConcurrentHashMap<String, Router>();
    /**
     * It starts empty, so getInvokerList().size() is 0 until the first notify.
     */
    protected List<Invoker<?>>              invokerList      = new ArrayList<Invoker<?>>();

    protected ServiceMetadata metadata;

    private ConsumerModel consumerModel;

    public AbstractRouter(URL referenceUrl) {
        this.referenceUrl = referenceUrl;

        // The consumer model is looked up once, at construction, and getConsumerModel returns it
        // from then on.
        this.consumerModel = ApplicationModel.getConsumerModel(referenceUrl.getServiceKey());
    }

    @Override
    public void start() {
        // A repeated start, or a start after stop, does nothing.
        if (state() != LifeState.NEED_INIT){
            return;
        }
        innerState = LifeState.RUNNING;
    }

    @Override
    public void stop() {
        if (state() != LifeState.RUNNING){
            return;
        }
        innerState = LifeState.STOPPED;
    }

    @Override
    public URL getUrl() {
        return referenceUrl;
    }

    @Override
    public void notify(List<Invoker<?>> invokers) {
        // The list reference is stored before refreshNewInvokers runs, so subclasses can already
        // read it through getInvokerList during the refresh.
        this.invokerList = invokers;
        refreshNewInvokers(invokers);
    }

    public abstract void refreshNewInvokers(List<Invoker<?>> invokers);

    public RouterFactory getSubRouterFactory() {
        return subRouterFactory;
    }

    @Override
    public void setSubRouterFactory(RouterFactory routerFactory) {
        this.subRouterFactory = routerFactory;
    }

    @Override
    public List<Invoker<?>> getInvokerList() {
        return invokerList;
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        return subRouterMap;
    }

    public void setSubRouterMap(ConcurrentHashMap<String, Router> subRouterMap) {
        this.subRouterMap = subRouterMap;
    }

    @Override
    public String getRouterName() {
        return name;
    }

    @Override
    public void setRouterName(String name) {
        this.name = name;
    }

    @Override
    public String getDetailMessage() {
        // The default is no detail; RouterSnapshotTreeNode.toString omits the detail when it is
        // null or empty.
        return null;
    }

    public ConsumerModel getConsumerModel() {
        return consumerModel;
    }

    public LifeState state(){
        return this.innerState;
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        this.metadata = serviceMetadata;
    }
}
