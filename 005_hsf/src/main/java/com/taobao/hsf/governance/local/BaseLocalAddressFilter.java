/*
 * Base class for local-address filters. It keeps only the addresses whose first two dotted parts
 * match this host's public IP, which it reads from the Env held by the service container.
 */
package com.taobao.hsf.governance.local;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public abstract class BaseLocalAddressFilter implements LocalAddressFilter{
    protected Env env = HSFServiceContainer.getInstance(Env.class);

    protected List<ServiceURL> filterByIpSegments(List<ServiceURL> allAddresses) {
        String localIp = env.getPubHost();

        // 获取ip前缀, e.g. 203.0.*.*
        String cmIpPrefix = StringUtils.substringBeforeLast(localIp, ".");
        cmIpPrefix = StringUtils.substringBeforeLast(cmIpPrefix, ".");

        List<ServiceURL> result = new ArrayList<ServiceURL>();
        for (ServiceURL address : allAddresses) {
            // 本机同网段地址筛选
            if (address.getHost().startsWith(cmIpPrefix + ".")) {
                result.add(address);
            }
        }

        return result;
    }
}
