/*
 * Delegates each invocation to the one sub-router picked by selectRouter. It records that choice
 * as a child snapshot node and makes the child the invocation's current state. Unlike the
 * multi-target variant, it touches the snapshot only when a router is picked. It returns an empty
 * list when no router is picked or the picked router yields null or nothing.
 */
package com.taobao.hsf.router;

import java.util.Collections;
import java.util.List;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;

public abstract class AbstractSingleTargetRouter extends AbstractRouter {

    public AbstractSingleTargetRouter(URL referenceUrl) {
        super(referenceUrl);
    }

    @Override
    public List<Invoker<?>> route(Invocation invocation) {
        Router router = selectRouter(invocation);
        if(router != null) {
            // The invocation must already carry a snapshot node here; HeadRouter.route puts one in
            // before it delegates.
            RouterSnapshotTreeNode parent = RouterUtil.getRouterState(invocation);
            parent.setModuleName(routerModuleName);
            parent.setDetailMessage(getDetailMessage());
            RouterSnapshotTreeNode child = new RouterSnapshotTreeNode(router.getRouterName(),
                    router.getInvokerList().size());
            parent.addChildNode(child);
            RouterUtil.setRouterState(invocation, child);
            List<Invoker<?>> result = router.route(invocation);
            if (result != null && !result.isEmpty()) {
                return result;
            }
        }
        return Collections.emptyList();
    }


    protected abstract Router selectRouter(Invocation invocation);

}
