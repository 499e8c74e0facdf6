/*
 * Filters a list of service addresses down to those in the same group as this host, where a group
 * is a list of string prefixes. siftLocalAddress takes the first configured group with a prefix
 * matching the local IP, or else derives a prefix from that IP. It then keeps each address that
 * starts with a prefix of the chosen group.
 */
package com.taobao.hsf.globalrule;

import com.taobao.hsf.util.InetAddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class VirtualCmRule {

    private final String RULE_NAME = "VirtualCmRule";

    private List<List<String>> cmGroups = new ArrayList<List<String>>();

    public void addCmGroup(List<String> cmGroup) {
        this.cmGroups.add(cmGroup);
    }

    /**
     * 根据虚拟cm规则过滤掉非同机房的服务地址
     *
     * @param addresses
     * @return
     */
    public List<String> siftLocalAddress(List<String> addresses) {
        try {
            // Null or empty input gives a new empty list. A missing local IP, or any Throwable
            // raised along the way, returns the input list itself unfiltered.
            if (addresses == null || addresses.isEmpty()) {
                return new ArrayList<String>();
            }
            String localIp = InetAddressUtil.getIP();
            if (localIp == null) {
                return addresses;
            }
            List<String> cmGroup = findCmGroup(localIp);
            if (cmGroup == null) {
                String tmp = StringUtils.substringBeforeLast(localIp, ".");
                tmp = StringUtils.substringBeforeLast(tmp, ".");
                cmGroup = new ArrayList<String>();
                cmGroup.add(tmp + ".");
            }
            List<String> result = new ArrayList<String>();
            for (String address : addresses) {
                if (matchCmGroup(address, cmGroup)) {
                    result.add(address);
                }
            }
            return result;
        } catch (Throwable t) {
            return addresses;
        }
    }

    private List<String> findCmGroup(String ip) {
        for (List<String> cmGroup : cmGroups) {
            if (matchCmGroup(ip, cmGroup)) {
                return cmGroup;
            }
        }
        return null;
    }

    private boolean matchCmGroup(String target, List<String> cmGroup) {
        if (target != null) {
            // Each entry is tested with startsWith, as a plain prefix rather than as a pattern.
            for (String regex : cmGroup) {
                if (target.startsWith(regex)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "[" + RULE_NAME + "] " + cmGroups;
    }

    public String getName() {
        return RULE_NAME;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        VirtualCmRule other = (VirtualCmRule) obj;
        if (cmGroups == null) {
            if (other.cmGroups != null) return false;
        } else if (!cmGroups.equals(other.cmGroups)) return false;
        return true;
    }
    
}
