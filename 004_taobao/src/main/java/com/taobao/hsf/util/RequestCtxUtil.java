package com.taobao.hsf.util;

import com.taobao.hsf.io.stream.Stream;

/**
 * The HSF request context of the calling thread: values set here apply to the calls this thread
 * makes until they are set again (null clears them).
 */
public class RequestCtxUtil {

    /**
     * The thread-local key under which the client's request handler (HSFClientHandler) keeps the
     * stream a request from the server came on.
     */
    public static final String STREAM_KEY = "IO_STREAM_CLIENT_KEY";

    private static final ThreadLocal<String> ACCESS_KEY = new ThreadLocal<String>();
    private static final ThreadLocal<String> SECRET_KEY = new ThreadLocal<String>();

    public static void setTargetServiceURL(String serviceURL) {
        ThreadLocalUtil.set("_hsf_target_service_url", serviceURL);
    }

    /**
     * The cluster the next call should go to; null when none was asked for.
     */
    public static String getTargetCluster() {
        return ThreadLocalUtil.get("_hsf_target_cluster");
    }

    /**
     * 获取临时的 AK/SK 信息
     */
    public static String getAccessKey() {
        return ACCESS_KEY.get();
    }

    /**
     * 将临时 AK/SK 信息放入 HSF 请求上下文中
     */
    public static void setAccessKey(String ak) {
        ACCESS_KEY.set(ak);
    }

    /**
     * 获取临时的 AK/SK 信息
     */
    public static String getSecreteKey() {
        return SECRET_KEY.get();
    }

    /**
     * 将临时 AK/SK 信息放入 HSF 请求上下文中
     */
    public static void setSecreteKey(String sk) {
        SECRET_KEY.set(sk);
    }

    /**
     * The stream the request being served came on, null outside a request.
     */
    public static Stream getStream() {
        return (Stream) ThreadLocalUtil.get(STREAM_KEY);
    }
}
