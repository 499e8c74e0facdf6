/*
 * Stand-in for the tracing library's EagleEye: a thread-local trace context that carries user data
 * (putUserData/getUserData/removeUserData), exported to a map for a remote call and set up again
 * from it, and the builder of stat loggers.
 */
package com.taobao.eagleeye;

import java.util.HashMap;
import java.util.Map;

public final class EagleEye {

    private static final ThreadLocal<Map<String, String>> USER_DATA = new ThreadLocal<Map<String, String>>();

    private EagleEye() {
    }

    private static Map<String, String> userData() {
        Map<String, String> data = USER_DATA.get();
        if (data == null) {
            data = new HashMap<String, String>();
            USER_DATA.set(data);
        }
        return data;
    }

    public static String putUserData(String key, String value) {
        return userData().put(key, value);
    }

    public static String getUserData(String key) {
        Map<String, String> data = USER_DATA.get();
        return data == null ? null : data.get(key);
    }

    public static String removeUserData(String key) {
        Map<String, String> data = USER_DATA.get();
        return data == null ? null : data.remove(key);
    }

    /** The current context as a map to send with a call; null when there is none. */
    public static Object currentRpcContext() {
        Map<String, String> data = USER_DATA.get();
        return data == null ? null : new HashMap<String, String>(data);
    }

    /** Makes the given context (a map from currentRpcContext, or null for none) this thread's. */
    @SuppressWarnings("unchecked")
    public static void setRpcContext(Object context) {
        if (context instanceof Map) {
            USER_DATA.set(new HashMap<String, String>((Map<String, String>) context));
        } else {
            USER_DATA.remove();
        }
    }

    public static StatLoggerBuilder statLoggerBuilder(String loggerName) {
        return new StatLoggerBuilder(loggerName);
    }
}
