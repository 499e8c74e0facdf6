/*
 * Holds the state every router in this package shares: a name, the current provider list, the
 * factory for sub-routers, the service metadata and a module name. It implements Router,
 * DetailedRouter and ServiceMetadataAware, so metadata arrives through setServiceMetadata. Every
 * constructor and method throws a RuntimeException naming the class loader. Since no instance can
 * be built, these fields are never assigned through this class.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public abstract class AbstractRouter implements Router, DetailedRouter, ServiceMetadataAware {
    protected String name;
    /**
     * Volatile, so a list set on one thread is visible to routing threads without locking.
     * ConnectivityRouter's refresh and getInvalidAddresses read it directly.
     */
    protected volatile List<ServiceURL> serviceURLs;
    /**
     * ConnectivityRouter calls super.setRouterFactory and then asks this factory for its
     * sub-router.
     */
    protected RouterFactory routerFactory;
    protected ServiceMetadata serviceMetadata;
    protected String routerModuleName;

    /**
     * This is the root of every subclass's constructor chain. For example, new
     * ConnectivityRouter() reaches this line first and throws with AbstractRouter's name in the
     * message.
     */
    public AbstractRouter() {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractRouter was loaded by " + com.taobao.hsf.cluster.AbstractRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getName() {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractRouter was loaded by " + com.taobao.hsf.cluster.AbstractRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setName(String name) {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractRouter was loaded by " + com.taobao.hsf.cluster.AbstractRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ConnectivityRouter overrides this, calls super first and then refresh. With this body, the
     * super call throws before refresh runs.
     */
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractRouter was loaded by " + com.taobao.hsf.cluster.AbstractRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<ServiceURL> getServiceURLs() {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractRouter was loaded by " + com.taobao.hsf.cluster.AbstractRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setRouterFactory(RouterFactory routerFactory) {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractRouter was loaded by " + com.taobao.hsf.cluster.AbstractRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getDetailMessage() {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractRouter was loaded by " + com.taobao.hsf.cluster.AbstractRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractRouter was loaded by " + com.taobao.hsf.cluster.AbstractRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
