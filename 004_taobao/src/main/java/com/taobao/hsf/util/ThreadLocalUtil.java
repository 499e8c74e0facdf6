package com.taobao.hsf.util;

import com.taobao.hsf.invocation.InvokeMode;

import java.util.Map;

/**
 * Values and the invoke mode kept for the current thread.
 */
public final class ThreadLocalUtil {
    public static ThreadLocal<Map<String, Object>> threadLocal = new ThreadLocalMapHolder();
    public static ThreadLocal<InvokeMode> invokeType = new ThreadLocal<InvokeMode>();

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        return (T) threadLocal.get().get(key);
    }

    public static void set(String key, Object value) {
        threadLocal.get().put(key, value);
    }

    /**
     * Replaces the whole map of this thread.
     */
    public static void set(Map<String, Object> map) {
        threadLocal.set(map);
    }

    public static void remove() {
        threadLocal.remove();
    }

    @SuppressWarnings("unchecked")
    public static <T> T remove(String key) {
        return (T) threadLocal.get().remove(key);
    }

    /**
     * The mode set for the next call on this thread, null when none is.
     */
    public static InvokeMode getInvokeType() {
        return invokeType.get();
    }

    public static void convertToFuture() {
        invokeType.set(InvokeMode.FUTURE);
    }

    public static void clearInvokeTypeSet() {
        invokeType.remove();
    }
}
