/*
 * Keeps a process-wide map from method keys to Transformer instances: register stores a
 * transformer under a key, getTransformer reads it back by the same key, and catMethodName builds
 * such keys in the form path#name(types).
 */
package com.taobao.hsf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * hsf自定义序列化帮助类: the transformers registered for methods, looked up by the same key.
 */
public final class CustomizedSerializerHelper {

    /**
     * ConcurrentHashMap lets lookups run while another thread registers, and it rejects a null key
     * or a null transformer with a NullPointerException.
     */
    private static final Map<String, Transformer> TRANSFORMERS = new ConcurrentHashMap<String, Transformer>();

    /**
     * A second register under the same name replaces the earlier transformer.
     */
    public synchronized static void register(String uniqueName, Transformer transformer) {
        TRANSFORMERS.put(uniqueName, transformer);
    }

    /**
     * The key of a method: path#methodName(argType,argType).
     */
    public static String catMethodName(String path, String methodName, String[] argTypes) {
        StringBuilder sb = new StringBuilder(path).append('#').append(methodName).append('(');
        if (argTypes != null) {
            for (int i = 0; i < argTypes.length; i++) {
                // Commas go only between types: path "svc", name "hello" and
                // {"int","java.lang.String"} give svc#hello(int,java.lang.String), while null or
                // empty argTypes give svc#hello().
                sb.append(i == 0 ? "" : ",").append(argTypes[i]);
            }
        }
        return sb.append(')').toString();
    }

    public static Transformer getTransformer(String methodToken) {
        return TRANSFORMERS.get(methodToken);
    }

    public static interface Transformer {
        byte[][] encodeParameters(Object[] parameters) throws Exception;

        Object[] decodeParameters(byte[][] encodedParameters) throws Exception;

        byte[] encodeResult(Object result) throws Exception;

        Object decodeResult(byte[] encodedResult) throws Exception;
    }
}
