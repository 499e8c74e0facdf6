/*
 * Declares a snapshot node with a name, a size, a connected size, an isolated list of ServiceURL,
 * a detail message, a module name and a map from strings to child nodes, but every constructor,
 * accessor and toString throws a RuntimeException naming the class loader that loaded it. All
 * three constructors throw, so no node can be built, and addChildNode, getSubRouters and the other
 * instance methods cannot be reached in normal use. These values exist only in the signatures: no
 * field holds them and no state is kept.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

public class RouterSnapshotTreeNode {

    /**
     * The two-argument form; the connected-size and isolated-list forms below throw in the same
     * way, so the choice of overload changes nothing.
     */
    public RouterSnapshotTreeNode(String routerName, int size){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RouterSnapshotTreeNode(String routerName, int size, int connectedSize){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The isolatedList argument is never read, so passing a null or empty list makes no
     * difference.
     */
    public RouterSnapshotTreeNode(String routerName, int size, int connectedSize, List<ServiceURL> isolatedList){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getName() {
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared as int but never returns a value; getConnectedSize below behaves the same way.
     */
    public int getSize() {
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getConnectedSize() {
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Keeps nothing, since no field exists to hold connectedSize.
     */
    public void setConnectedSize(int connectedSize) {
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getDetailMessage() {
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Get and set both throw, so a detail message that is set can never be read back.
     */
    public void setDetailMessage(String detailMessage) {
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to attach a child node, but it throws before the argument is used, so a null node
     * or a duplicate name fails in the same way.
     */
    public void addChildNode(RouterSnapshotTreeNode routerSnapshotTreeNode){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns a map, so callers cannot walk child nodes through this node.
     */
    public Map<String, RouterSnapshotTreeNode> getSubRouters() {
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getModuleName() {
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The module name, like the detail message, is neither stored nor returned.
     */
    public void setModuleName(String moduleName) {
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString throws as well, so string concatenation or logging of a node reference would raise
     * this RuntimeException instead of printing text.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeNode was loaded by " + RouterSnapshotTreeNode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
