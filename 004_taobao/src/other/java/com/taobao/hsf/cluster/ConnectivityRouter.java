/*
 * Declares the connectivity router with @Order(100) and the sub-router name "connectable",
 * extending AbstractSingleTargetRouter. Every constructor and method body throws a
 * RuntimeException naming the class loader. Because the constructor throws, no instance can exist
 * to reach the other members. The static constant is the only member that can be used without an
 * exception.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

@Order(100)
public class ConnectivityRouter extends AbstractSingleTargetRouter implements Router {
    /**
     * This is a compile-time constant, so code that references it gets the string inlined and does
     * not run any constructor here.
     */
    public static final String SUB_ROUTER_NAME = "connectable";

    /**
     * Java runs the superclass constructors first, and AbstractRouter's constructor throws. So new
     * ConnectivityRouter() fails with a message naming com.taobao.hsf.cluster.AbstractRouter,
     * before this body is reached.
     */
    public ConnectivityRouter() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Has the same signature as the base setter, so a caller that pushes a new provider list gets
     * this exception.
     */
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overrides AbstractRouter's no-argument getter, so callers holding a ConnectivityRouter reach
     * this body rather than the base one.
     */
    public List<ServiceURL> getServiceURLs() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Public, so diagnostic code can call it on a ConnectivityRouter without going through the
     * base types; it throws like the rest.
     */
    public List<ServiceURL> getInvalidAddresses() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<String, Router> getSubRouterMap() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both lookups are redeclared here. Their message names ConnectivityRouter instead of
     * AbstractSingleTargetRouter, so it identifies the concrete router.
     */
    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This protected method implements AbstractSingleTargetRouter's abstract hook. It has no
     * throws clause, so only unchecked exceptions such as this one can leave it.
     */
    protected Router selectRouter(Invocation invocation) {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<ServiceURL> getAvailableAddresses() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No sub-router is created here, because the body throws before it can call the factory.
     */
    public void setRouterFactory(RouterFactory routerFactory) {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared for DetailedRouter; a caller asking for the detail text gets the exception instead
     * of a string.
     */
    public String getDetailMessage() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
