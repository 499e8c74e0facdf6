/*
 * Keys shared by the tracing filters; the server side reads the request property that the client
 * side writes under REQUEST_EAGLEEYE_CONTEXT.
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.hsf.util.AttributeKey;

public interface EagleEyeConstants {

    public static AttributeKey EAGLEEYE_TRACE_ID_KEY = null;

    public static AttributeKey EAGLEEYE_RPC_ID_KEY = null;


    public static final String REQUEST_EAGLEEYE_CONTEXT = "eagleeye_context";

}
