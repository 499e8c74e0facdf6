/*
 * Stand-in for the naming-service client's Host: a machine's node group.
 */
package com.taobao.vipserver.client.core;

public class Host {

    private final String nodeGroup;

    public Host(String nodeGroup) {
        this.nodeGroup = nodeGroup;
    }

    public String getNodeGroup() {
        return nodeGroup;
    }
}
