package com.taobao.hsf.cluster;

import java.util.HashMap;
import java.util.Map;

/**
 * One node of a routing snapshot: a router's name, its address count, its module and detail, and
 * the nodes of the routers under it.
 */
public class RouterSnapshotTreeNode {

    private final String name;

    private final int size;

    private String moduleName;

    private String detailMessage;

    /**
     * Keyed by name, so a child with a name already present replaces the earlier one.
     */
    private final Map<String, RouterSnapshotTreeNode> subRouters = new HashMap<String, RouterSnapshotTreeNode>();

    public RouterSnapshotTreeNode(String routerName, int size) {
        this.name = routerName;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public void addChildNode(RouterSnapshotTreeNode routerSnapshotTreeNode) {
        subRouters.put(routerSnapshotTreeNode.getName(), routerSnapshotTreeNode);
    }

    public Map<String, RouterSnapshotTreeNode> getSubRouters() {
        return subRouters;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * For example "[from_registry: 2 --> Tail]", with " : detail" before the bracket when a detail
     * is set.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[").append(name).append(": ").append(size);
        if (moduleName != null) {
            sb.append(" --> ").append(moduleName);
        }
        if (detailMessage != null && !detailMessage.isEmpty()) {
            sb.append(" : ").append(detailMessage);
        }
        return sb.append("]").toString();
    }
}
