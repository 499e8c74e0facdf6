/*
 * Defines a node in the routing tree. A router receives the full invoker list through notify,
 * filters it per invocation through route, and exposes its sub-routers by name for snapshots,
 * lookup and shutdown.
 */
package com.taobao.hsf.router;

import java.util.List;
import java.util.Map;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.RpcException;

public interface Router {

    URL getUrl();

    String getRouterName();

    void setRouterName(String name);

    void notify(List<Invoker<?>> invokers);

    List<Invoker<?>> getInvokerList();

    List<Invoker<?>> route(Invocation invocation) throws RpcException;

    void setSubRouterFactory(RouterFactory routerFactory);

    Map<String, Router> getSubRouterMap();
}
