package com.taobao.hsf.util;

/**
 * Request values of the current thread, kept in ThreadLocalUtil.
 */
public class RequestCtxUtil {

    public static void setTargetServiceURL(String serviceURL) {
        ThreadLocalUtil.set("_hsf_target_service_url", serviceURL);
    }

    /**
     * The cluster the next call should go to; null when none was asked for.
     */
    public static String getTargetCluster() {
        return ThreadLocalUtil.get("_hsf_target_cluster");
    }
}
