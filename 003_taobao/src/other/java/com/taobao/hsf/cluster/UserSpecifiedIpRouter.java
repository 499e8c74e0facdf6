/*
 * Declares a router, placed by @Order(10) among routers, that extends AbstractRouter and exposes
 * address lists, per-invocation selection and a sub-router map. Every constructor and method body
 * throws a RuntimeException whose message names the class and the class loader that loaded it, so
 * no routing decision is ever produced and no state is held.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

@Order(10)
public class UserSpecifiedIpRouter extends AbstractRouter implements Router {

    /**
     * Construction always fails, and any subclass must call this constructor, so no instance
     * exists on which the methods below could run.
     */
    public UserSpecifiedIpRouter() {
        throw new RuntimeException(UserSpecifiedIpRouter.class.getName() + " was loaded by " + UserSpecifiedIpRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        throw new RuntimeException(UserSpecifiedIpRouter.class.getName() + " was loaded by " + UserSpecifiedIpRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public List<ServiceURL> getServiceURLs() {
        throw new RuntimeException(UserSpecifiedIpRouter.class.getName() + " was loaded by " + UserSpecifiedIpRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setter throws before storing anything, so a later getServiceURLs call cannot observe the
     * list passed in.
     */
    @Override
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        throw new RuntimeException(UserSpecifiedIpRouter.class.getName() + " was loaded by " + UserSpecifiedIpRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both invocation-based lookups declare HSFException but throw an unchecked RuntimeException,
     * so callers catching only HSFException will not intercept it.
     */
    @Override
    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
        throw new RuntimeException(UserSpecifiedIpRouter.class.getName() + " was loaded by " + UserSpecifiedIpRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        throw new RuntimeException(UserSpecifiedIpRouter.class.getName() + " was loaded by " + UserSpecifiedIpRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a map, so callers get neither an empty map nor null.
     */
    @Override
    public Map<String, Router> getSubRouterMap() {
        throw new RuntimeException(UserSpecifiedIpRouter.class.getName() + " was loaded by " + UserSpecifiedIpRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Not an override; given a target IP string it throws rather than returning an address string,
     * whether targetIp is null, empty or set.
     */
    public String getAddressStringByTargetIp(String targetIp) {
        throw new RuntimeException(UserSpecifiedIpRouter.class.getName() + " was loaded by " + UserSpecifiedIpRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
