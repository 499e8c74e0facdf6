/*
 * Creates a new router of one fixed class on each call and gives it the next factory, so each
 * router can build its own successor. Metadata is injected before the factory is set, and start
 * runs last.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;

public class DefaultRouterFactory implements RouterFactory {

    private final Class<? extends Router> routerClass;

    private final ServiceMetadata serviceMetadata;

    /**
     * Null for the tail of the chain, whose router then gets a null factory.
     */
    private final RouterFactory nextRouterFactory;

    public DefaultRouterFactory(ServiceMetadata serviceMetadata,Class<? extends Router> routerClass, RouterFactory nextRouterFactory) {
        this.serviceMetadata = serviceMetadata;
        this.routerClass = routerClass;
        this.nextRouterFactory = nextRouterFactory;
    }

    @Override
    public Router createRouter() {
        try {
            // The router class needs an accessible no-argument constructor.
            Router router = routerClass.newInstance();
            if(router instanceof ServiceMetadataAware) {
                ((ServiceMetadataAware) router).setServiceMetadata(serviceMetadata);
            }
            // HeadRouter uses this hook to create its downstream router at once, so the chain is
            // built one link at a time.
            router.setRouterFactory(nextRouterFactory);
            if(router instanceof LifeCycle) {
                ((LifeCycle)router).start();
            }
            return router;
        } catch (Throwable throwable) {
            // Any failure, including one thrown by start, is wrapped in an HSFException that names
            // the class.
            throw new HSFException("fail to create router instance for ["+routerClass.getName()+"]",throwable);
        }
    }
}
