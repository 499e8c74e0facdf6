/*
 * Narrows a router's provider list to the providers whose connection stream is not disabled. It
 * passes that list to one "connectable" sub-router, which then handles every invocation. The list
 * is rebuilt under the object lock each time setServiceURLs or selectRouter runs. The sub-router
 * gets a new list only when the result has changed. setRouterFactory must run before either of
 * those methods, because refresh dereferences connectableRouter.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.io.ConnectionManager;
import com.taobao.hsf.io.stream.AbstractStream;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Leaves out the providers whose connection the provider has disabled (it went offline), until
 * it enables it again; the rest go on to the "connectable" router.
 */
@Order(100)
public class ConnectivityRouter extends AbstractSingleTargetRouter implements Router {

    public static final String SUB_ROUTER_NAME = "connectable";

    private Router connectableRouter;

    /**
     * refresh replaces this with a new list instead of editing it in place, so readers always see
     * a whole list.
     */
    private volatile List<ServiceURL> availableAddresses = new ArrayList<ServiceURL>();

    @Override
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        super.setServiceURLs(serviceURLs);
        refresh();
    }

    public List<ServiceURL> getInvalidAddresses() {
        List<ServiceURL> invalid = new ArrayList<ServiceURL>(serviceURLs);
        // removeAll compares by ServiceURL equality. With URLs [a, b, c] and only b disabled, this
        // returns [b].
        invalid.removeAll(availableAddresses);
        return invalid;
    }

    public List<ServiceURL> getAvailableAddresses() {
        return availableAddresses;
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        return Collections.singletonMap(SUB_ROUTER_NAME, connectableRouter);
    }

    @Override
    protected Router selectRouter(Invocation invocation) {
        refresh();
        return connectableRouter;
    }

    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        super.setRouterFactory(routerFactory);
        connectableRouter = routerFactory.createRouter();
        connectableRouter.setName(SUB_ROUTER_NAME);
    }

    @Override
    public String getDetailMessage() {
        return "invalid=" + getInvalidAddresses();
    }

    private synchronized void refresh() {
        ConnectionManager connectionManager = HSFServiceContainer.getInstance(ConnectionManager.class);
        List<ServiceURL> available = new ArrayList<ServiceURL>();
        for (ServiceURL serviceURL : serviceURLs) {
            // If no ConnectionManager is registered, stream stays null and every URL counts as
            // available.
            Stream stream = connectionManager == null ? null
                    : connectionManager.getStream(serviceURL.getHost() + ":" + serviceURL.getPort());
            // A URL is dropped only when its stream is an AbstractStream that reports disabled. A
            // missing stream or any other Stream type keeps the URL.
            if (!(stream instanceof AbstractStream && ((AbstractStream) stream).isDisabled())) {
                available.add(serviceURL);
            }
        }
        // List equality checks order as well as contents, so [a, b] against [a, b] skips the push,
        // but [b, a] pushes.
        if (!available.equals(availableAddresses)) {
            availableAddresses = available;
            connectableRouter.setServiceURLs(available);
        }
    }
}
