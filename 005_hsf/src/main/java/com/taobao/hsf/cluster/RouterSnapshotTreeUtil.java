/*
 * Builds and renders text snapshots of router trees. fillRouterSnapshot walks live routers
 * recursively and turns them into RouterSnapshotTreeNode values that carry a name, address count,
 * module name and detail. constructTree converts such a node tree into TreeElement nodes, which
 * RenderUtil renders as text. Module names come from the Name annotation or from the class name
 * without its Router suffix.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Name;
import com.taobao.text.ui.TreeElement;
import com.taobao.text.util.RenderUtil;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class RouterSnapshotTreeUtil {

    public static String getRouterSnapshotTreeString(Router router){
        // With a null parent, the root's name is shown in full.
        RouterSnapshotTreeNode routerState = fillRouterSnapshot(null,router);
        return getRouterSnapshotTreeString(routerState);
    }

    public static String getRouterSnapshotTreeString(RouterSnapshotTreeNode routerSnapshotTreeNode){
        TreeElement treeElement=constructTree(routerSnapshotTreeNode);
        return RenderUtil.render(treeElement);
    }

    private static TreeElement constructTree(RouterSnapshotTreeNode routerSnapshotTreeNode) {
        TreeElement element =new TreeElement(routerSnapshotTreeNode.toString());
        // Children are visited in the order that getSubRouters returns them.
        for(RouterSnapshotTreeNode childNode:routerSnapshotTreeNode.getSubRouters().values()){
            element.addChild(constructTree(childNode));
        }
        return element;
    }


    public static RouterSnapshotTreeNode fillRouterSnapshot(RouterSnapshotTreeNode parent, Router router) {
        String name = router.getName();
        // Under a module whose name contains "routerule", "rule#1" is shown as "rule"; a name with
        // no '#' is kept whole.
        if(parent!=null && parent.getModuleName().contains("routerule")) { // display only the part before '#'
            name = StringUtils.substringBefore(router.getName(), "#");
        }
        RouterSnapshotTreeNode currentNode=new RouterSnapshotTreeNode(name,router.getServiceURLs().size());
        currentNode.setModuleName(getRouterName(router));
        if(router instanceof DetailedRouter){
            currentNode.setDetailMessage(((DetailedRouter)router).getDetailMessage());
        }

        Map<String,Router> name2RouterMap=router.getSubRouterMap();
        for(Map.Entry<String,Router> entry:name2RouterMap.entrySet()){
            Router childRouter=entry.getValue();
            // Under a "unitdeploy" module, children with zero addresses become leaves with no
            // module name, detail or subtree.
            if(currentNode.getModuleName().contains("unitdeploy")==true && childRouter.getServiceURLs().size()==0) {
                currentNode.addChildNode(new RouterSnapshotTreeNode(childRouter.getName(),childRouter.getServiceURLs().size()));
            } else {
                currentNode.addChildNode(fillRouterSnapshot(currentNode, childRouter));
            }
        }

        return currentNode;
    }

    public static String getRouterName(Router router){
        String routerName=null;
        Name name=router.getClass().getAnnotation(Name.class);
        if(name!=null){
            routerName=name.value();
        }
        if(routerName == null ||routerName.isEmpty()){
            // For example, "TailRouter" becomes "Tail", and a class name without "Router" is kept
            // whole.
            routerName=StringUtils.substringBeforeLast(router.getClass().getSimpleName(),"Router");
        }
        return routerName;
    }
}
