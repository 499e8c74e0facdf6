/*
 * Builds one link of the router chain. It creates a router from currentRouterFactory and gives it
 * service metadata if it accepts metadata. It then hands the router the next factory in the chain
 * and starts it when it has a lifecycle.
 */
package com.taobao.hsf.router;

import com.taobao.hsf.common.LifeCycle;
import com.taobao.hsf.util.ServiceMetadataAware;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;

public class DefaultRouterFactory implements RouterFactory {

    private URL           referenceUrl;
    private RouterFactory currentRouterFactory;
    private RouterFactory subRouterFactory;

    public DefaultRouterFactory(URL referenceUrl, RouterFactory currentRouterFactory, RouterFactory subRouterFactory) {
        this.referenceUrl = referenceUrl;
        this.currentRouterFactory = currentRouterFactory;
        this.subRouterFactory = subRouterFactory;
    }

    @Override
    public Router getRouter(URL url) {
        // The router is built from the reference URL passed to the constructor, while the metadata
        // lookup below uses the service key of the URL argument.
        Router routerNew = currentRouterFactory.getRouter(referenceUrl);
        if(routerNew instanceof ServiceMetadataAware){
            ServiceMetadata metadata = ApplicationModel.getConsumerModel(url.getServiceKey()).getServiceMetadata();
            ((ServiceMetadataAware)routerNew).setServiceMetadata(metadata);
        }
        // For the innermost link, RouterChainBuilder passes null here, so the router built by
        // TailRouterFactory gets no sub-router factory.
        routerNew.setSubRouterFactory(subRouterFactory);
        // The sub-router factory is set before start, so the router is fully wired by the time it
        // reaches RUNNING.
        if(routerNew instanceof LifeCycle){
            ((LifeCycle)routerNew).start();
        }
        return routerNew;
    }
}
