/*
 * Declares a pair of a route key and a list of ServiceURL providers, with a constructor and two
 * getters. All three throw a RuntimeException naming the class loader and saying the container
 * should load the class. Because the constructor always throws, no instance can be built, so the
 * getters cannot be reached on one.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public class RouteResult {

    /**
     * Both arguments are ignored, and neither the key nor the list is kept. A null list is not
     * rejected separately; the throw comes first.
     */
    public RouteResult(String key, List<ServiceURL> addresses) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.RouteResult was loaded by "
                        + com.taobao.hsf.route.component.RouteResult.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never yields a list, so callers cannot iterate or change the providers through this method.
     */
    public List<ServiceURL> getAddresses() {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.RouteResult was loaded by "
                        + com.taobao.hsf.route.component.RouteResult.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never yields the key; the throw below is the only statement.
     */
    public String getKey() {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.RouteResult was loaded by "
                        + com.taobao.hsf.route.component.RouteResult.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
