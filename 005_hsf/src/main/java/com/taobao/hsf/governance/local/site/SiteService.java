/*
 * Joins both local-address filter contracts with a lookup of the site this host belongs to.
 */
package com.taobao.hsf.governance.local.site;

import com.taobao.hsf.governance.local.LocalAddressFilter;
import com.taobao.hsf.governance.local.VirtualLocalAddressFilter;

public interface SiteService extends LocalAddressFilter, VirtualLocalAddressFilter {

    /**
     * 获取本机对应的site
     * @return
     */
    String getLocalSite();

}
