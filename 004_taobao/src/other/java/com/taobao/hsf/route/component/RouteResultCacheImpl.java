/*
 * Declares a per-service cache of routed provider lists: lookups by arguments and for the
 * interface, setters for the addresses and the rule, and a reset. The four key constants hold real
 * values. Every constructor, method and the nested holder's constructor throws a RuntimeException
 * naming the class loader and saying the container should load the class. So no instance exists,
 * and none of the calls can be combined in any order.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.route.service.RouteRule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RouteResultCacheImpl implements RouteResultCache {

    /**
     * Compile-time constants. Code in other classes that reads them gets the value inlined, so
     * they work even though every constructor throws.
     */
    public static final String ALL_ADDRESS_KEY = "original#";
    /**
     * Distinct from the key above, so the two lists could never share one map entry.
     */
    public static final String INTERFACE_ADDRESS_KEY = "interface_key#";

    /**
     * The opening and closing brace strings. Like the keys above, they can be read without an
     * instance.
     */
    public static final String MACHINE_GROUP_PREFIX = "{";
    public static final String MACHINE_GROUP_SUFFIX = "}";

    /**
     * Throws before the interface version is kept, so toString or any lookup can never report it.
     */
    public RouteResultCacheImpl(String interfaceVersion) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.RouteResultCacheImpl was loaded by "
                        + com.taobao.hsf.route.component.RouteResultCacheImpl.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The second constructor, which also takes a machine group, fails the same way.
     */
    public RouteResultCacheImpl(String interfaceVersion, String machineGroup) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.RouteResultCacheImpl was loaded by "
                        + com.taobao.hsf.route.component.RouteResultCacheImpl.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The method name, argument types and arguments are not inspected. No route key is ever
     * computed.
     */
    @Override
    public RouteResult getArgsAddresses(String method, String[] argsType, Object[] args) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.RouteResultCacheImpl was loaded by "
                        + com.taobao.hsf.route.component.RouteResultCacheImpl.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return a RouteResult for the interface, but throws before any lookup.
     */
    @Override
    public RouteResult getInterfaceAddresses() {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.RouteResultCacheImpl was loaded by "
                        + com.taobao.hsf.route.component.RouteResultCacheImpl.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return the map of routed lists by key, but no map is built or published.
     */
    @Override
    public ConcurrentHashMap<String, List<ServiceURL>> reset() {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.RouteResultCacheImpl was loaded by "
                        + com.taobao.hsf.route.component.RouteResultCacheImpl.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing is staged, so a later reset has nothing to build from.
     */
    @Override
    public void setAllAvailableAddresses(List<ServiceURL> addresses) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.RouteResultCacheImpl was loaded by "
                        + com.taobao.hsf.route.component.RouteResultCacheImpl.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The rule is not kept. A null rule is not treated differently, because the throw comes first.
     */
    @Override
    public void setRouteRule(RouteRule rule) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.RouteResultCacheImpl was loaded by "
                        + com.taobao.hsf.route.component.RouteResultCacheImpl.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Private holder whose six-parameter constructor also throws. Its message uses the binary name
     * with '$' for the nested class.
     */
    private static class RefHolder {

        /**
         * Takes the full list, the rule, lists by argument key, the interface list, lists by group
         * name, and per-group maps by argument key. No fields are declared to keep them.
         */
        public RefHolder(List<ServiceURL> allAddresses, RouteRule rule,
                Map<Object, List<ServiceURL>> argsAddresses,
                List<ServiceURL> interfaceAddresses,
                Map<String, List<ServiceURL>> groupAddresses,
                Map<String, Map<Object, List<ServiceURL>>> groupArgsAddresses) {
            throw new RuntimeException(
                    "com.taobao.hsf.route.component.RouteResultCacheImpl$RefHolder was loaded by "
                            + com.taobao.hsf.route.component.RouteResultCacheImpl.RefHolder.class
                                    .getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
