/*
 * Variant of local-address filtering in which the caller supplies the site sets: the first element
 * holds the local sites and the second the peer sites.
 */
package com.taobao.hsf.governance.local;

import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Set;

public interface VirtualLocalAddressFilter {
    /**
     * 过滤出跟本地在同一机房的地址
     * @param allAddresses
     * @param sites 本地和对端的site集合，本地site集合为第一个元素，对端site集合为第二个元素
     * @return
     */
    List<ServiceURL> filterLocalAddresses(List<ServiceURL> allAddresses, List<Set<String>> sites);
}
