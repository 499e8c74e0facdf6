/*
 * Before passing a registry address update down the listener chain, records on the service
 * metadata whether site routing can be used. Site support is enabled only when every hsf-protocol
 * address carries a non-empty "st" parameter.
 */
package com.taobao.hsf.site;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

import org.apache.commons.lang.StringUtils;

@Order(450)
public class SiteAddressListenerInterceptor extends AbstractAddressListenerInterceptor {

    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata,
                       List<ServiceURL> addresses) {
        // 判断hsf协议的地址是否全部注册了site
        if(addresses != null && !addresses.isEmpty()) {
            int containSiteCount = 0;
            int otherProtoclCount = 0;
            for(ServiceURL serviceUrl : addresses) {
                if (!"hsf".equalsIgnoreCase(serviceUrl.getProtocol())) {
                    otherProtoclCount++;
                    continue;
                }
                String siteId =  serviceUrl.getParameter("st");
                if(StringUtils.isNotEmpty(siteId)) {
                    containSiteCount++;
                }
            }
            // If the list holds no hsf addresses, the flag is left unchanged. For example, one
            // non-hsf address plus three hsf addresses, two of which have a site, gives 2 != 3, so
            // support is turned off.
            if(otherProtoclCount != addresses.size()){
                int hsfProtrocolCount = addresses.size() - otherProtoclCount;
                // 全部hsf地址都注册了site信息才支持site
                serviceMetadata.setSupportSite(containSiteCount == hsfProtrocolCount);
            }
        }
        // This runs for every update, including null or empty lists, and passes the same list
        // unchanged.
        next.notify(registry, protocol, serviceMetadata, addresses);
    }

}
