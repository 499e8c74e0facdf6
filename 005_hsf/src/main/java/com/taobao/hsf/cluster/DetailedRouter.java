package com.taobao.hsf.cluster;

/**
 * Trait for printing router's address
 *
 */
public interface DetailedRouter {

    /**
     * Extra text shown beside the router in snapshots. Null means none.
     */
    String getDetailMessage();

}
