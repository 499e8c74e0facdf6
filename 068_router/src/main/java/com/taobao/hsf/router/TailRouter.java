/*
 * Ends the router chain. Construction builds a DynamicRouter from each DynamicRouterFactory
 * activated for the reference URL. route passes the stored invoker list through those routers in
 * order, each one's output feeding the next, and any Throwable is logged and turned into an empty
 * list. refreshNewInvokers counts down a latch kept in the service metadata, letting whatever
 * waits on it continue once addresses arrive.
 */
package com.taobao.hsf.router;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.RpcException;

public class TailRouter extends AbstractRouter {

    private static Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Held per tail router; construction sets it to the routers activated for that URL.
     */
    private List<DynamicRouter> dynamicRouters = new ArrayList<>();

    public TailRouter(URL referenceUrl) {
        super(referenceUrl);
        List<DynamicRouterFactory> routers = ExtensionLoader.getExtensionLoader(DynamicRouterFactory.class).getActivateExtension(
           referenceUrl, (String[])null);
        // When no factories are returned, the list stays empty and route returns the stored
        // invoker list unchanged.
        if (routers != null) {
            dynamicRouters = routers.stream().map(factory -> factory.getRouter(referenceUrl))
               .collect(Collectors.toList());
        }
    }

    @Override
    public void refreshNewInvokers(List<Invoker<?>> invokers) {
        CountDownLatch countDownLatch = (CountDownLatch) getConsumerModel().getServiceMetadata().getAttribute("CsAddressCountDownLatch");
        // An empty invoker list never counts down. For a latch with count N, each of the first N
        // non-empty notifications counts it down once.
        if(countDownLatch != null && !invokers.isEmpty() && countDownLatch.getCount() > 0){
            countDownLatch.countDown();
            LOGGER.info("", "finish compute address list for service [" + getConsumerModel().getServiceName() + "], continue.");
        }
    }

    @Override
    public List<Invoker<?>> route(Invocation invocation) throws RpcException {
        // Nothing is copied; with no dynamic routers, the exact list stored by notify is returned.
        List<Invoker<?>> origin = getInvokerList();
        try {
            for (DynamicRouter dynamicRouter : dynamicRouters) {
                origin = dynamicRouter.getAddress(origin, invocation);
            }
            return origin;
        } catch (Throwable throwable) {
            LOGGER.error("", "", throwable);
        }
        return Collections.emptyList();
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        // This is a leaf, so snapshot building and stopPrevRouters stop descending here.
        return Collections.emptyMap();
    }
}
