/*
 * Stand-in for the tracing library's EagleEye: the user data of the current thread's trace
 * context, a string map that callers read and write by key.
 */
package com.taobao.eagleeye;

import java.util.HashMap;
import java.util.Map;

public final class EagleEye {

    private static final ThreadLocal<Map<String, String>> USER_DATA = new ThreadLocal<Map<String, String>>() {
        @Override
        protected Map<String, String> initialValue() {
            return new HashMap<String, String>();
        }
    };

    private EagleEye() {
    }

    public static String getUserData(String key) {
        return USER_DATA.get().get(key);
    }

    /**
     * A null value removes the key.
     */
    public static String putUserData(String key, String value) {
        if (value == null) {
            return USER_DATA.get().remove(key);
        }
        return USER_DATA.get().put(key, value);
    }
}
