/*
 * Declares a connectivity router that extends AbstractSingleTargetRouter and implements Router
 * directly, unlike the mesh variant, but every member, the constructor included, throws a
 * RuntimeException carrying this class's loader in its message. No fields exist, so no address
 * lists, sub-routers or factory are shared between methods, and no call order changes the result.
 * Since construction always fails, the routing methods are unreachable through new or a subclass
 * constructor.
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
     * Holds the same "connectable" value as MeshConnectivityRouter, so the two classes cannot be
     * told apart by this name alone.
     */
    public static final String SUB_ROUTER_NAME = "connectable";

    /**
     * Always throws; the message text is rebuilt on each call, reading the class loader each time.
     */
    public ConnectivityRouter() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Address getter and setter keep nothing: the setter throws before storing its argument, and
     * the getter throws before returning.
     */
    @Override
    public List<ServiceURL> getServiceURLs() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Not an override; throws, so a null or empty list is never returned either.
     */
    public List<ServiceURL> getInvalidAddresses() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No sub-router map is built or returned; the call throws.
     */
    @Override
    public Map<String, Router> getSubRouterMap() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The declared HSFException is never thrown; callers get a plain RuntimeException, which a
     * catch of HSFException alone will not intercept.
     */
    @Override
    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Single-address selection throws the same way and never yields a ServiceURL or null.
     */
    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Overrides the base type's protected selectRouter and throws before choosing any Router.
     */
    @Override
    protected com.taobao.hsf.cluster.Router selectRouter(Invocation invocation) {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Throws without computing any list, like getInvalidAddresses above.
     */
    public List<ServiceURL> getAvailableAddresses() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The router factory is never retained, since the method throws at once.
     */
    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Descriptive text is unavailable as well; the call throws like every other member.
     */
    @Override
    public String getDetailMessage() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter was loaded by " + ConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
