/*
 * Represents one node of a routing snapshot: router name, invoker count, optional module name and
 * detail, an optional connected count and invoker list, and child nodes keyed by name. toString
 * renders one line and adds the optional parts only when they are set. The connected count appears
 * only for nodes built with the three- or four-argument constructor, and the urls only with the
 * four-argument one. For example, name "from_registry", size 5 and module "Head" render as
 * "[from_registry: 5 --> Head]".
 */
package com.taobao.hsf.router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.dubbo.rpc.Invoker;

public class RouterSnapshotTreeNode {

    private String                               name;

    private int                                  size;

    private String                               moduleName;

    private String                               detailMessage;

    private int                                  connectedSize;

    /**
     * This flag is set only by the constructors that take connectedSize; setConnectedSize leaves
     * it unchanged.
     */
    private boolean                              outputConnectedSize;

    private boolean                              outputAddress;

    private List<Invoker<?>>                     invokers          = new ArrayList<Invoker<?>>();

    /**
     * Children are keyed by name, so a second child with the same name replaces the first. A
     * HashMap does not keep insertion order, so rendered children may appear in any order.
     */
    private Map<String, RouterSnapshotTreeNode> subRouters       = new HashMap<String, RouterSnapshotTreeNode>();

    public RouterSnapshotTreeNode(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public RouterSnapshotTreeNode(String name, int size, int connectedSize) {
        this(name, size);
        this.connectedSize = connectedSize;
        outputConnectedSize = true;
    }

    public RouterSnapshotTreeNode(String name, int size, int connectedSize, List<Invoker<?>> invokers){
        this(name, size);
        this.connectedSize = connectedSize;
        outputConnectedSize = true;
        // The given list is stored as-is and printed by toString.
        this.invokers = invokers;
        outputAddress = true;
    }

    public String getName(){
        return name;
    }

    public int getSize(){
        return size;
    }

    public int getConnectedSize() {
        return connectedSize;
    }

    public void setConnectedSize(int connectedSize) {
        this.connectedSize = connectedSize;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public void addChildNode(RouterSnapshotTreeNode routerState) {
        subRouters.put(routerState.getName(), routerState);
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

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(name).append(": ").append(size);
        if(null != moduleName) {
            sb.append(" --> ").append(moduleName);
        }
        if(null != detailMessage && !detailMessage.isEmpty()){
            sb.append(" : ").append(detailMessage);
        }
        if(outputConnectedSize){
            // For example, connectedSize 3 with size 5 adds ", connected: 3/5".
            sb.append(", connected: " + connectedSize + "/" + size);
        }
        if(outputAddress){
            sb.append(", urls: " + invokers);
        }
        sb.append("]");
        return sb.toString();
    }
}
