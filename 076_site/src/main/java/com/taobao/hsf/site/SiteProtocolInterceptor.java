/*
 * Stamps the local site as the "st" property onto service metadata before both export and refer
 * are delegated to the wrapped protocol.
 */
package com.taobao.hsf.site;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.governance.local.site.SiteService;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;

@Order(300)
public class SiteProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    /**
     * Resolved once at class load and may be null; fillSiteInfo then skips the stamping.
     */
    private static SiteService siteService = HSFServiceContainer
            .getInstance(SiteService.class);

    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        fillSiteInfo(serviceMetadata);
        return protocol.export(serviceMetadata, invocationHandler);
    }

    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        fillSiteInfo(serviceMetadata);
        return protocol.refer(serviceMetadata);
    }

    private void fillSiteInfo(ServiceMetadata serviceMetadata) {
        // 写入本地site信息
        if (siteService == null
                || siteService.getLocalSite() == null) {
            return;
        }
        serviceMetadata.addProperty("st", siteService.getLocalSite());
    }
}
