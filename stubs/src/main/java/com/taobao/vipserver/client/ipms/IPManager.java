/*
 * Stand-in for the naming-service client's IPManager: answers from settings, the node group of an
 * IP being the vipserver.nodegroup.<ip> system property (null when unset).
 */
package com.taobao.vipserver.client.ipms;

import com.taobao.vipserver.client.core.Host;

import java.util.ArrayList;
import java.util.List;

public class IPManager {

    public static Host getHostByIpSynchronously(String ip) {
        return new Host(System.getProperty("vipserver.nodegroup." + ip));
    }

    public static List<Host> getHostsByIPs(List<String> ips) {
        List<Host> hosts = new ArrayList<Host>();
        for (String ip : ips) {
            hosts.add(new Host(System.getProperty("vipserver.nodegroup." + ip)));
        }
        return hosts;
    }
}
