/*
 * Route-rule router type whose constructor, every method and the nested class's constructor throw
 * a RuntimeException naming the class and the class loader that loaded it. Because the constructor
 * throws, none of the other members can be reached through new; if an instance is reached some
 * other way, each call still ends in the same exception. No field is declared, so nothing passed
 * in is ever kept.
 */
package com.taobao.hsf.plugins.routerule;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractSingleTargetRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.route.component.RouteResultCache;
import com.taobao.hsf.route.service.RouteRule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Name("routerule")
@Order(500)
public class RouteRuleRouter extends AbstractSingleTargetRouter implements Router, LifeCycle {
    /**
     * Every subclass constructor runs this one, so subclassing cannot get past the exception
     * either.
     */
    public RouteRuleRouter() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Start throws, so a lifecycle sequence that starts this router fails at this step.
     */
    @Override
    public void start() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Stop throws too, so a shutdown loop calling it is cut short unless the caller catches the
     * exception.
     */
    @Override
    public void stop() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The factory is never stored, so no sub-routers can be made from it.
     */
    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Address lists pushed here are never kept, so getServiceURLs has nothing to return and also
     * throws.
     */
    @Override
    public void setServiceURLs(List<ServiceURL> urls) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public List<ServiceURL> getServiceURLs() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning an empty map, so callers walking sub-routers must expect an
     * exception.
     */
    @Override
    public Map<String, Router> getSubRouterMap() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each invocation routed through this router fails here before any target is chosen.
     */
    @Override
    protected Router selectRouter(Invocation invocation) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The lock on this router is taken and then released as the exception leaves the method, so
     * other synchronized calls are not blocked by it.
     */
    public synchronized void onRouteRule(RouteRule routeRule) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for both values of sync.
     */
    public void refresh(boolean sync) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither the new nor the old rule is held anywhere, so both getters throw.
     */
    public RouteRule getNewRouteRule() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same exception as getNewRouteRule; callers get no fallback rule.
     */
    public RouteRule getOldRouteRule() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of answering, so no boolean result is ever produced.
     */
    public boolean isNewRouteRuleApplied() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by " + RouteRuleRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nested holder whose single constructor takes a cache, a router map and a rule and throws
     * before keeping any of them; its message names the nested class.
     */
    static class RefHolder {
        public RefHolder(RouteResultCache routeResultCache, ConcurrentHashMap<String, Router> newRouterMap, RouteRule routeRule) {
            throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$RefHolder was loaded by " + RefHolder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
