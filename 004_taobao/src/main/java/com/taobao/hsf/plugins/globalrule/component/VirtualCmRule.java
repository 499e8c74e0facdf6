package com.taobao.hsf.plugins.globalrule.component;

import com.taobao.hsf.governance.local.BaseLocalAddressFilter;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups of address prefixes that count as one machine room: the providers local to this host
 * are those in the group of this host's address, or, when no group holds it, those of its
 * address's first two segments.
 */
public class VirtualCmRule extends BaseLocalAddressFilter {

    private final List<List<String>> cmGroups = new ArrayList<List<String>>();

    public void addCmGroup(List<String> group) {
        cmGroups.add(group);
    }

    @Override
    public List<ServiceURL> filterLocalAddresses(List<ServiceURL> serviceURLs) {
        String localIp = env.getPubHost();
        for (List<String> group : cmGroups) {
            if (startsWithAny(localIp, group)) {
                List<ServiceURL> result = new ArrayList<ServiceURL>();
                for (ServiceURL serviceURL : serviceURLs) {
                    if (startsWithAny(serviceURL.getHost(), group)) {
                        result.add(serviceURL);
                    }
                }
                return result;
            }
        }
        return filterByIpSegments(serviceURLs);
    }

    private static boolean startsWithAny(String ip, List<String> prefixes) {
        for (String prefix : prefixes) {
            if (ip != null && ip.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public String getName() {
        return "VirtualCmRule";
    }

    @Override
    public String toString() {
        return "[VirtualCmRule] " + cmGroups;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VirtualCmRule && cmGroups.equals(((VirtualCmRule) other).cmGroups);
    }

    @Override
    public int hashCode() {
        return cmGroups.hashCode();
    }
}
