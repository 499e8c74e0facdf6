/*
 * Filters addresses down to those whose string begins with a prefix from the local host's group.
 * Groups are prefix lists added through addCmGroup, and findCmGroup returns the first group
 * holding a prefix of the local IP, so insertion order decides between overlapping groups. Any
 * Throwable, including one from the IP lookup, returns the input list unchanged.
 */
package com.taobao.hsf.globalrule;

import com.taobao.hsf.util.InetAddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 按地址前缀分组，只保留与本机处于同一分组的地址。
 * 本机不在任何配置的分组中时，以本机 IP 的前两段作为分组。
 */
public class VirtualCmRule {

    private final String RULE_NAME = "VirtualCmRule";

    private List<List<String>> cmGroups = new ArrayList<List<String>>();

    public void addCmGroup(List<String> cmGroup) {
        cmGroups.add(cmGroup);
    }

    public List<String> siftLocalAddress(List<String> addresses) {
        try {
            // Null or empty input yields a new empty list. A null local IP or a thrown error
            // returns the caller's own list, not a copy.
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
        if (target == null) {
            return false;
        }
        for (String com : cmGroup) {
            if (target.startsWith(com)) {
                return true;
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

}
