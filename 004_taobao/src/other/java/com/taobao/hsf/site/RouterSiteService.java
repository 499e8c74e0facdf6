/*
 * Implements the site service so that creating it and each of its address-filtering and site
 * queries throw a RuntimeException naming the class loader that loaded this class; no filtering or
 * site lookup is carried out.
 */
package com.taobao.hsf.site;

import com.taobao.hsf.governance.local.site.SiteService;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Set;

public class RouterSiteService implements SiteService {
    /**
     * Throws at construction with the class name and its defining loader in the message.
     */
    public RouterSiteService() {
        throw new RuntimeException("com.taobao.hsf.site.RouterSiteService was loaded by " + RouterSiteService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public List<ServiceURL> filterLocalAddresses(List<ServiceURL> addresses) {
        // The address list is not read, so an empty or null list fails the same way as a full one.
        throw new RuntimeException("com.taobao.hsf.site.RouterSiteService was loaded by " + RouterSiteService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public List<ServiceURL> filterLocalAddresses(List<ServiceURL> addresses, List<Set<String>> allowedSites) {
        // Both the addresses and the allowed site sets are ignored; this overload throws
        // identically.
        throw new RuntimeException("com.taobao.hsf.site.RouterSiteService was loaded by " + RouterSiteService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getLocalSite() {
        throw new RuntimeException("com.taobao.hsf.site.RouterSiteService was loaded by " + RouterSiteService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
