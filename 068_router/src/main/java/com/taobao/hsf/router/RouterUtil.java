/*
 * Stores the current snapshot node in the invocation under "routerState", so routers further down
 * can attach child nodes to it.
 */
package com.taobao.hsf.router;

import org.apache.dubbo.rpc.Invocation;

public class RouterUtil {

    public static final String ROUTERSTATE_KEY = "routerState";

    public static void setRouterState(Invocation invocation, RouterSnapshotTreeNode routerState){
        invocation.put(ROUTERSTATE_KEY, routerState);
    }

    public static RouterSnapshotTreeNode getRouterState(Invocation invocation){
        return (RouterSnapshotTreeNode)invocation.get(ROUTERSTATE_KEY);
    }
}
