/*
 * Declares a router in the cluster package that extends AbstractSingleTargetRouter and is typed as
 * a MeshRouter, yet every member, the constructor included, throws a RuntimeException instead of
 * doing work. Each message is built by concatenation with this class's class loader, so the caller
 * can read which loader picked the class up and that a container loader is expected. Because the
 * constructor always throws, neither new nor a subclass constructor can complete. The class holds
 * no fields, so there is no state shared between calls and no call order that changes the outcome.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

@Order(100)
public class MeshConnectivityRouter extends AbstractSingleTargetRouter implements MeshRouter {
    /**
     * Same value as ConnectivityRouter's constant; as a compile-time constant it is inlined where
     * it is read, so using it needs no instance and never reaches the throwing constructor.
     */
    public static final String SUB_ROUTER_NAME = "connectable";

    public MeshConnectivityRouter() {
        // Throws on every construction; getClassLoader() returns null when the bootstrap loader
        // defined the class, and concatenation then prints "null" in the message.
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Neither this no-argument getter nor the setter below keeps or returns a list; both throw, so
     * no address list is ever held here.
     */
    @Override
    public List<ServiceURL> getServiceURLs() {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Not an override; it throws, so callers receive no list, not even an empty one.
     */
    public List<ServiceURL> getInvalidAddresses() {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Throws a plain RuntimeException rather than the declared HSFException, so a catch block for
     * HSFException alone does not intercept it.
     */
    @Override
    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Single-target selection fails the same way as the list variant above; no ServiceURL is ever
     * returned, null included.
     */
    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Overrides the protected selectRouter from the base type and throws before any Router is
     * returned.
     */
    @Override
    protected com.taobao.hsf.cluster.Router selectRouter(Invocation invocation) {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Like getInvalidAddresses, this is not an override and throws without building any list.
     */
    public List<ServiceURL> getAvailableAddresses() {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The factory argument is never stored, because the method throws before touching it.
     */
    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Even the descriptive text throws, so no diagnostic string can be read from an instance
     * either.
     */
    @Override
    public String getDetailMessage() {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter was loaded by " + MeshConnectivityRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
