/*
 * Contract for a router that can take an initial address list through initServiceURLs.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public interface SyncInitRouter {

    /**
     * Init service urls.
     */
    void initServiceURLs(List<ServiceURL> serviceURLs);

}
