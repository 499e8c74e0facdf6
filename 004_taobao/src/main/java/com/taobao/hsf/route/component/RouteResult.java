package com.taobao.hsf.route.component;

import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * The providers a route leads to, under the route's key.
 */
public class RouteResult {

    private final String key;

    private final List<ServiceURL> addresses;

    public RouteResult(String key, List<ServiceURL> addresses) {
        this.key = key;
        this.addresses = addresses;
    }

    public List<ServiceURL> getAddresses() {
        return addresses;
    }

    public String getKey() {
        return key;
    }
}
