/*
 * Holds the state that routers share: a name, the factory for the next router, the address list, a
 * module name for snapshots and the service metadata. The address list is replaced as a whole on
 * each update rather than changed in place.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRouter implements Router,DetailedRouter,ServiceMetadataAware {

    protected String name;

    protected RouterFactory routerFactory;

    /**
     * Volatile so that calling threads see the newest list reference assigned by setServiceURLs.
     */
    protected volatile List<ServiceURL> serviceURLs = new ArrayList<ServiceURL>();

    protected String routerModuleName;

    protected ServiceMetadata serviceMetadata;

    public AbstractRouter(){
        // Computed once from the concrete class, either its Name annotation or its class name
        // without the Router suffix.
        this.routerModuleName= RouterSnapshotTreeUtil.getRouterName(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name=name;
    }

    @Override
    public void setServiceURLs(List<ServiceURL> addresses) {
        // Keeps a fresh copy, so later edits to the caller's list do not reach the router; null
        // becomes an empty list, so this getter never returns null.
        this.serviceURLs=addresses==null?new ArrayList<ServiceURL>():new ArrayList<ServiceURL>(addresses);
    }

    @Override
    public List<ServiceURL> getServiceURLs() {
        return serviceURLs;
    }

    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        this.routerFactory=routerFactory;

    }

    @Override
    public String getDetailMessage() {
        // By default there is no detail to show in snapshots; subclasses override this.
        return null;
    }

    public void setServiceMetadata(ServiceMetadata metadata){
        this.serviceMetadata = metadata;
    }
}
