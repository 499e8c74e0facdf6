/*
 * Ends a router chain and holds the final address list. Each lookup filters that list through
 * every DynamicRouter in turn, then picks one address with the first LoadBalancer that accepts the
 * invocation. Setting service metadata loads the dynamic routers and hands the metadata to those
 * that take it. Each non-empty address list counts the service's latch down while it is still
 * open.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TailRouter extends AbstractRouter implements Router {
    private static Logger LOGGER = LoggerInit.LOGGER;
    private List<DynamicRouter> dynamicRouters;
    /**
     * Loaded at construction; the list order decides which balancer is asked first.
     */
    private List<LoadBalancer> loadBalancers=HSFServiceContainer.getInstances(LoadBalancer.class);

    @Override
    public void setServiceURLs(List<ServiceURL> addresses) {
        super.setServiceURLs(addresses);
        // An empty list leaves the latch unchanged.
        if(!addresses.isEmpty()) {
            // Counts down and logs only while the latch count is above zero.
            if (serviceMetadata.getCsAddressCountDownLatch().getCount() > 0){
                serviceMetadata.getCsAddressCountDownLatch().countDown();
                LOGGER.info("", "finish compute address list for service ["
                        + serviceMetadata.getUniqueName() + "], continue.");
            }
        }
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        return Collections.emptyMap();
    }

    @Override
    public List<ServiceURL> getServiceURLs(Invocation invocation) {
        // A local copy of the volatile field, so every filter in one call starts from the same
        // list even during an update.
        List<ServiceURL> tmp=serviceURLs;
        // Without setServiceMetadata the list is null and addresses pass through unfiltered.
        if(dynamicRouters!=null) {
            for (DynamicRouter dynamicRouter : dynamicRouters) {
                // Each filter gets the previous filter's output, for example [a,b,c] to [a,c] to
                // [c].
                tmp = dynamicRouter.getAddress(tmp, invocation);
            }
        }
        return tmp;
    }

    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        List<ServiceURL> tmpAddressList = getServiceURLs(invocation);
        // The first accepting balancer decides, and its result is returned even if null; null is
        // returned when none accepts.
        for(LoadBalancer loadBalancer:loadBalancers){
            if(loadBalancer.accept(invocation)){
                return loadBalancer.select(tmpAddressList,invocation);
            }
        }
        return null;
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata){
        super.setServiceMetadata(serviceMetadata);

        // Each call reloads the dynamic routers and replaces the earlier list.
        dynamicRouters=HSFServiceContainer.getInstances(DynamicRouter.class);
        for(DynamicRouter dynamicRouter : dynamicRouters){
            if(dynamicRouter instanceof ServiceMetadataAware){
                ((ServiceMetadataAware)dynamicRouter).setServiceMetadata(serviceMetadata);
            }
        }
    }

    List<DynamicRouter> getDynamicRouters(){
        return this.dynamicRouters;
    }
}
