/*
 * Delegates each lookup to the single router that selectRouter picks for the invocation. Before
 * delegating it labels the invocation's current snapshot node with this router's module name and
 * detail, then adds a child node for the target. It makes that child the invocation's router state
 * and restores the parent afterwards, so snapshot nodes nest like a call stack. When no target is
 * picked, the snapshot is left untouched and the result is an empty list or null.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.Collections;
import java.util.List;

public abstract class AbstractSingleTargetRouter extends AbstractRouter {

    @Override
    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {

        Router target = selectRouter(invocation);
        if(target!=null){
            //router state
            RouterSnapshotTreeNode fatherInStack=invocation.getRouterState();
            fatherInStack.setModuleName(routerModuleName);
            fatherInStack.setDetailMessage(getDetailMessage());

            RouterSnapshotTreeNode currentInStack=new RouterSnapshotTreeNode(target.getName(),target.getServiceURLs().size());
            fatherInStack.addChildNode(currentInStack);

            invocation.setRouterState(currentInStack);
            List<ServiceURL> addresses=target.getServiceURLs(invocation);
            // Restores this router's node, so code that runs later on the same invocation attaches
            // to the right level.
            invocation.setRouterState(fatherInStack);

            // A null or empty target result both become an empty list.
            if(addresses!=null && !addresses.isEmpty()){
                return addresses;
            }
        }
        return Collections.emptyList();

    }

    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {

        Router target = selectRouter(invocation);
        if(target!=null){
            //router state
            RouterSnapshotTreeNode fatherInStack=invocation.getRouterState();
            fatherInStack.setModuleName(routerModuleName);
            fatherInStack.setDetailMessage(getDetailMessage());

            RouterSnapshotTreeNode currentInStack=new RouterSnapshotTreeNode(target.getName(),target.getServiceURLs().size());
            fatherInStack.addChildNode(currentInStack);

            invocation.setRouterState(currentInStack);
            ServiceURL serviceURL=target.getServiceURL(invocation);
            invocation.setRouterState(fatherInStack);

            // The target's result is passed through as is, including null.
            return serviceURL;
        }
        return null;

    }

    /**
     * Returning null means there is no target, and no snapshot node is added.
     */
    protected abstract Router selectRouter(Invocation invocation);

}
