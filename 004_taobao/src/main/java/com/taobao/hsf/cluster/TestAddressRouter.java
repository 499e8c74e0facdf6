/*
 * Wraps a delegate router obtained from the sub-router factory and forwards invoker updates,
 * routing and the sub-router map to it. Before each route it copies any "targetUrl"
 * service-metadata attribute into the request context through RequestCtxUtil. setSubRouterFactory
 * must run before refreshNewInvokers, route or getSubRouterMap, because nextRouter is assigned
 * only there.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.router.AbstractRouter;
import com.taobao.hsf.router.Router;
import com.taobao.hsf.router.RouterFactory;
import com.taobao.hsf.util.RequestCtxUtil;

import java.util.List;
import java.util.Map;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.RpcException;

public class TestAddressRouter extends AbstractRouter {
    private static final String NAME = "TestAddressRouter";

    private Router nextRouter;


    public TestAddressRouter(URL referenceUrl) {
        super(referenceUrl);
    }


    public void refreshNewInvokers(List<Invoker<?>> invokers) {
        nextRouter.notify(invokers);
    }

    @Override
    public void setSubRouterFactory(RouterFactory routerFactory) {
        super.setSubRouterFactory(routerFactory);
        // The delegate is built by the given factory from this router's own URL and is labelled
        // with NAME.
        nextRouter = routerFactory.getRouter(getUrl());
        nextRouter.setRouterName(NAME);
    }


    @Override
    public List<Invoker<?>> route(Invocation invocation) throws RpcException {
        String targetUrl = (String) getConsumerModel().getServiceMetadata().getAttribute("targetUrl");
        // When the attribute is absent, the request context is left as it was and routing still
        // goes to the delegate.
        if (targetUrl != null) {
            RequestCtxUtil.setTargetServiceURL(targetUrl);
        }
        return nextRouter.route(invocation);
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        return nextRouter.getSubRouterMap();
    }
}
