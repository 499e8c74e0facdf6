/*
 * Stores and fetches request and response contexts as attributes on a Dubbo Invocation under two
 * fixed string keys, so code working on the same call can share them.
 */
package com.taobao.hsf.io;

import org.apache.dubbo.rpc.Invocation;

public class IOContextUtil {

    public static final String REQUEST_CONTEXT = "REQUEST_CONTEXT";

    public static final String RESPONSE_CONTEXT = "RESPONSE_CONTEXT";

    /**
     * The cast throws ClassCastException if something other than a RequestContext was put under
     * this key.
     */
    public static RequestContext getRequestContext(Invocation invocation) {
        return (RequestContext) invocation.get(REQUEST_CONTEXT);
    }

    public static void setRequestContext(Invocation invocation, RequestContext requestContext) {
        invocation.put(REQUEST_CONTEXT, requestContext);
    }

    public static ResponseContext getResponseContext(Invocation invocation) {
        return (ResponseContext) invocation.get(RESPONSE_CONTEXT);
    }

    public static void setResponseContext(Invocation invocation, ResponseContext responseContext) {
        invocation.put(RESPONSE_CONTEXT, responseContext);
    }

}
