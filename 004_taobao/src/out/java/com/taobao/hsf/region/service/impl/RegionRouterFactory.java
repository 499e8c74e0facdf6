/*
 * Dubbo-activated router factory that builds a region router bound to the given URL.
 */
package com.taobao.hsf.region.service.impl;

import com.taobao.hsf.router.Router;
import com.taobao.hsf.router.RouterFactory;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;

/**
 * Dubbo sorts activated extensions by this order value.
 */
@Activate(order = 150)
public class RegionRouterFactory implements RouterFactory {

    @Override
    public Router getRouter(URL url) {
        // Each call creates a new router; none is cached.
        return new RegionRouter(url);
    }
}
