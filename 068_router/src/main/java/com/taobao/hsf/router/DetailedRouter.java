package com.taobao.hsf.router;

/**
 * Lets a router add text to its line in the snapshot tree.
 */
public interface DetailedRouter {

    /**
     * return detail message for the router, shown in the router snapshot
     */
    String getDetailMessage();
}
