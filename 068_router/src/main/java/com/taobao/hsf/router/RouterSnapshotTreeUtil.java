/*
 * Builds and renders snapshot trees. fillRouterSnapshot walks a router tree through
 * getSubRouterMap and makes one node per router, holding its invoker count, a module name derived
 * from its class, and its detail message. constructTree turns the nodes into TreeElements, and
 * RenderUtil renders them as text.
 */
package com.taobao.hsf.router;

import com.taobao.text.ui.TreeElement;
import com.taobao.text.util.RenderUtil;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class RouterSnapshotTreeUtil {

    public static String getRouterSnapshotTreeString(Router router) {
        RouterSnapshotTreeNode routerState = fillRouterSnapshot(null, router);
        return getRouterSnapshotTreeString(routerState);
    }

    public static String getRouterSnapshotTreeString(RouterSnapshotTreeNode routerSnapshotTreeNode) {
        TreeElement treeElement = constructTree(routerSnapshotTreeNode);
        return RenderUtil.render(treeElement);
    }

    private static TreeElement constructTree(RouterSnapshotTreeNode routerSnapshotTreeNode) {
        TreeElement p = new TreeElement(routerSnapshotTreeNode.toString());
        for (RouterSnapshotTreeNode childNode : routerSnapshotTreeNode.getSubRouters().values()) {
            p.addChild(constructTree(childNode));
        }
        return p;
    }

    public static RouterSnapshotTreeNode fillRouterSnapshot(RouterSnapshotTreeNode parent, Router router) {
        String name = null;
        // Under a parent whose module name contains "routerule", a child's name is cut at the
        // first "#", so "a#b#c" shows as "a". The root has no parent and keeps its full name.
        if(parent != null && parent.getModuleName().contains("routerule")){
            name = StringUtils.substringBefore(router.getRouterName(), "#");
        } else {
            name = router.getRouterName();
        }

        RouterSnapshotTreeNode node = new RouterSnapshotTreeNode(name, router.getInvokerList().size());
        node.setModuleName(getRouterName(router));
        if(router instanceof DetailedRouter){
            node.setDetailMessage(((DetailedRouter)router).getDetailMessage());
        }
        Map<String, Router> name2RouterMap = router.getSubRouterMap();
        // Map keys are ignored; child nodes are named from each router's own name. The map must
        // not be null; TailRouter returns an empty one, which ends the recursion.
        for (Map.Entry<String, Router> entry : name2RouterMap.entrySet()) {
            Router childRouter = entry.getValue();
            // Under a module whose name contains "unitdeploy", a child with no invokers becomes a
            // bare leaf and its subtree is not walked.
            if(node.getModuleName().contains("unitdeploy") && childRouter.getInvokerList().size() == 0){
                node.addChildNode(new RouterSnapshotTreeNode(childRouter.getRouterName(), childRouter.getInvokerList().size()));
            }else{
                node.addChildNode(fillRouterSnapshot(node, childRouter));
            }
        }
        return node;
    }

    public static String getRouterName(Router router) {
        // The last "Router" and everything after it are removed: "HeadRouter" becomes "Head". A
        // class name without "Router" is returned whole.
        String routerName = StringUtils.substringBeforeLast(router.getClass().getSimpleName(), "Router");
        return routerName;
    }

}
