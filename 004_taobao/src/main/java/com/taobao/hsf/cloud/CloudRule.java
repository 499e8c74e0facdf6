/*
 * Holds cloud rule entries keyed by IP address and answers which virtual IP and config-server list
 * apply to the local host's IP; both getters return null when the map is absent or has no entry
 * for that IP.
 */
package com.taobao.hsf.cloud;

import com.taobao.hsf.util.InetAddressUtil;

import java.util.List;
import java.util.Map;

public class CloudRule {
    private final Map<String, CloudRuleItem> mapper;

    public CloudRule(Map<String, CloudRuleItem> mapper) {
        this.mapper = mapper;
    }

    public String getVip() {
        if (mapper == null) {
            return null;
        }

        String localIp = InetAddressUtil.getIP();
        CloudRuleItem item = mapper.get(localIp);
        return item == null ? null : item.getVip();
    }

    public List<String> getCsList() {
        if (mapper == null) {
            return null;
        }

        String localIp = InetAddressUtil.getIP();
        CloudRuleItem item = mapper.get(localIp);
        return item == null ? null : item.getCsList();
    }
}
