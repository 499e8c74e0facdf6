/*
 * Declares a router annotated @Name("routerule") and @Order(500) that extends AbstractRouter and
 * implements Router and LifeCycle, yet the constructor, every method, and RefHolder.reset all
 * throw a RuntimeException naming the class loader that loaded the class. Because the constructor
 * throws right after super() returns, no instance can be obtained, so none of the instance methods
 * is reached through ordinary construction. The class therefore supplies only the type signatures
 * that callers compile against: start and stop, the address list, the sub-router map,
 * per-invocation address selection, and access to route rules. A working version must come from
 * the container named in the error message.
 */
package com.taobao.hsf.plugins.routerule;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.route.service.RouteRule;

import java.util.List;
import java.util.Map;

/**
 * @apiNote 此类为占位实现，运行时将从容器中获取此类的实现，所有方法实现无效。
 * 选址规则拦截器
 */
@Name("routerule")
@Order(500)
public class RouteRuleRouter extends AbstractRouter implements Router, LifeCycle {

    /**
     * As a static final String initialised from a literal, this is a compile-time constant, so
     * code that references it gets the value inlined and never triggers construction of this
     * throwing class.
     */
    public static final String ALL_ADDRESS_KEY = "original#";

    /**
     * Also a compile-time constant; reading it needs neither an instance nor a successful
     * constructor.
     */
    public static final String INTERFACE_ADDRESS_KEY = "interface_key#";

    /**
     * The only constructor, so any subclass or reflective creation also passes through the throw
     * below.
     */
    public RouteRuleRouter() {
        
        // AbstractRouter's constructor runs to completion first; the throw on the next statement
        // then discards the half-built object.
        super();

        // The message concatenates the result of getClassLoader, so the log shows which loader
        // picked up this class; the same text is repeated in each method, so wording changes must
        // be made in every copy.
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Lifecycle entry point; it throws before any router state is set up.
     */
    @Override
    public void start() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Throws in the same way as start, so calling stop cannot be used to release resources here.
     */
    @Override
    public void stop() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Throws before the given factory is stored, so nothing keeps a reference to it.
     */
    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * The no-argument form of the address list; it throws before any list is built or returned.
     */
    @Override
    public List<ServiceURL> getServiceURLs() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Throws before storing anything, so the list passed in is left unused and unchanged.
     */
    @Override
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Would return routers keyed by String; it throws, so callers get no map, not even an empty
     * one.
     */
    @Override
    public Map<String, Router> getSubRouterMap() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Although HSFException is declared, the exception actually raised is an unchecked
     * RuntimeException, so a caller that catches only HSFException will not intercept it.
     */
    @Override
    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Single-address selection for an invocation; like the list form, it raises an unchecked
     * RuntimeException instead of the declared HSFException.
     */
    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Synchronized on this instance: the monitor is acquired before the throw and released as the
     * exception leaves the method.
     */
    public synchronized void onRouteRule(RouteRule routeRule) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Throws whatever the force flag is, so neither value triggers a refresh.
     */
    public void refresh(boolean force) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Neither this getter nor getOldRouteRule returns a rule, so no caller can compare the two.
     */
    public RouteRule getNewRouteRule() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Throws instead of returning the earlier rule.
     */
    public RouteRule getOldRouteRule() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Throws instead of answering, so callers never see true or false.
     */
    public boolean isNewRouteRuleApplied() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter was loaded by "
                + RouteRuleRouter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq for the solution.");
    }

    /**
     * Package-private nested holder used as the typed argument of the DBD read and write functions
     * in the numbered classes.
     */
    static class RefHolder {

        /**
         * Takes a factory, a key, an address list and a rule, but the body throws before any of
         * them is used.
         */
        public void reset(
                RouterFactory factory,
                String key,
                List<ServiceURL> address,
                RouteRule routeRule) {

            // The message names RefHolder and its own loader, which can differ from the loader
            // reported by the outer class's methods.
            throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$RefHolder was loaded by "
                    + RefHolder.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://docs.example/faq for the solution.");
        }
    }
}
