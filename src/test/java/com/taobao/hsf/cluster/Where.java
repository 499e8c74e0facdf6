package com.taobao.hsf.cluster;

/**
 * The service the provider processes of the routing tests publish.
 */
public interface Where {

    /**
     * The port of the provider that answers.
     */
    String where(String key);

    /**
     * The application name of the caller, as the provider sees it.
     */
    String caller();
}
