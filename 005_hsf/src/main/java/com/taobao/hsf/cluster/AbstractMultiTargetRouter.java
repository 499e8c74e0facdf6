/*
 * Routes each call through a list of candidate routers that a subclass picks per invocation, and
 * returns the first non-empty result. Both lookups first label the invocation's current snapshot
 * node with this router's module name and detail message. For each candidate they then add a child
 * node and make it the invocation's router state before delegating. The snapshot therefore records
 * every candidate tried up to the first hit, and selectRouters fixes the order.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.Collections;
import java.util.List;

public abstract class AbstractMultiTargetRouter extends AbstractRouter {

    @Override
    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
        // The invocation must already carry a router state, such as the root node HeadRouter sets,
        // since it is used without a null check.
        RouterSnapshotTreeNode currentInStack=invocation.getRouterState();
        //router state
        currentInStack.setModuleName(routerModuleName);
        currentInStack.setDetailMessage(getDetailMessage());


        Router[] targetRouters = selectRouters(invocation);
        if(targetRouters!=null){
            for(Router entry: targetRouters){
                // The child node records the candidate's name and its current address count.
                RouterSnapshotTreeNode nextNode=new RouterSnapshotTreeNode(entry.getName(),entry.getServiceURLs().size());
                currentInStack.addChildNode(nextNode);
                // Child nodes are attached to the locally held currentInStack, so later candidates
                // become siblings under this router even though the invocation's state moves on.
                invocation.setRouterState(nextNode);
                List<ServiceURL> addresses=entry.getServiceURLs(invocation);
                // Null and empty results both move on to the next candidate; for candidates A
                // returning [] and B returning [x], the result is [x] and the snapshot holds nodes
                // for both.
                if(addresses!=null && !addresses.isEmpty()){
                    return addresses;
                }
            }
        }

        // No candidates, or only empty results, give an empty list rather than null.
        return Collections.emptyList();
    }

    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {

        RouterSnapshotTreeNode currentInStack=invocation.getRouterState();
        //router state
        currentInStack.setModuleName(routerModuleName);
        currentInStack.setDetailMessage(getDetailMessage());

        Router[] targetRouters = selectRouters(invocation);
        if(targetRouters!=null){
            for(Router entry: targetRouters){

                RouterSnapshotTreeNode nextNode=new RouterSnapshotTreeNode(entry.getName(),entry.getServiceURLs().size());
                currentInStack.addChildNode(nextNode);
                invocation.setRouterState(nextNode);

                ServiceURL address = entry.getServiceURL(invocation);
                // A null address moves on to the next candidate, and null is returned only after
                // every candidate misses.
                if(address!=null){
                    return address;
                }
            }
        }

        return null;
    }

    /**
     * The array order is the order candidates are tried; a null array counts as no candidates.
     */
    protected abstract Router[] selectRouters(Invocation invocation) throws HSFException;

}
