/*
 * Tries candidate sub-routers in order and returns the first non-empty invoker list. Subclasses
 * supply the candidates through selectRouters. Before each attempt, a child snapshot node is added
 * under the invocation's current node, and that child becomes the invocation's state. Attempts
 * stop at the first non-empty result.
 */
package com.taobao.hsf.router;

import java.util.Collections;
import java.util.List;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;

public abstract class AbstractMultiTargetRouter extends AbstractRouter {

    public AbstractMultiTargetRouter(URL referenceUrl) {
        super(referenceUrl);
    }

    @Override
    public List<Invoker<?>> route(Invocation invocation) {
        // A snapshot node must already be stored in the invocation, or the next line throws a
        // NullPointerException; HeadRouter.route stores one before it delegates.
        RouterSnapshotTreeNode parent = RouterUtil.getRouterState(invocation);
        parent.setModuleName(routerModuleName);
        parent.setDetailMessage(getDetailMessage());
        Router[] routers = selectRouters(invocation);
        if(routers != null) {
            // For example, if the candidates are A (empty result) and B (three invokers), both get
            // child nodes and B's three invokers are returned.
            for (Router router : routers) {
                RouterSnapshotTreeNode child = new RouterSnapshotTreeNode(router.getRouterName(),
                        router.getInvokerList().size());
                parent.addChildNode(child);
                RouterUtil.setRouterState(invocation, child);
                List<Invoker<?>> result = router.route(invocation);
                if (result != null && !result.isEmpty()) {
                    return result;
                }
            }
        }
        // This is also the result when selectRouters returns null or every candidate returns null
        // or an empty list.
        return Collections.emptyList();
    }

    protected abstract Router[] selectRouters(Invocation invocation);

}
