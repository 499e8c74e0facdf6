/*
 * Holds context keys as interface constants, which are implicitly public static final: two string
 * names, plus two AttributeKey fields set to null for every reader.
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.hsf.util.AttributeKey;

public interface EagleEyeConstants {
    String REQUEST_EAGLEEYE_CONTEXT="eagleeye_context";
    String RESPONSE_EAGLEEYE_CONTEXT="eagleeye_response_context";
    AttributeKey EAGLEEYE_TRACE_ID_KEY=null;
    AttributeKey EAGLEEYE_RPC_ID_KEY=null;
}
