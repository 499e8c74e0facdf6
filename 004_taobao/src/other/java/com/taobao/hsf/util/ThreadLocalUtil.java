/*
 * Offers static helpers for a per-thread key-value map and a per-thread invoke mode, but the
 * constructor and every method throw a RuntimeException. The message names the class loader that
 * loaded this class and says a different container must load it. The two public static fields are
 * never assigned here, so they stay null unless outside code sets them, and nothing in the class
 * reads them. No call touches thread-local state, so there is no order of calls to keep: each one
 * fails on its own.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.invocation.InvokeMode;

import java.util.Map;

@SuppressWarnings("all")
public final class ThreadLocalUtil {
    /**
     * Null after class initialization. Code calling threadLocal.get() directly gets a
     * NullPointerException rather than the container message.
     */
    public static ThreadLocal<Map<String, Object>> threadLocal;
    /**
     * Also left null, with the same NullPointerException risk for direct use.
     */
    public static ThreadLocal<InvokeMode> invokeType;

    /**
     * A public constructor that throws, so no instance can be created, even though the class holds
     * only static helpers.
     */
    public ThreadLocalUtil() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The caller picks T, but no cast is ever performed, so no ClassCastException can arise here.
     */
    public static <T> T get(String key) {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The whole map would come back by signature, but the exception comes before any map exists.
     */
    public static Map<String, Object> get() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Nothing is removed and no map is returned.
     */
    public static Map<String, Object> removeThreadLocalMap() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * A null key or value is not checked, because the exception comes first.
     */
    public static void set(String key, Object value) {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The overload taking a whole map does not store its argument.
     */
    public static void set(Map<String, Object> map) {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The no-argument form clears nothing.
     */
    public static void remove() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The keyed form returns no removed value, not even null.
     */
    public static <T> T remove(String key) {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Declares a boxed Boolean, yet no value comes back, not even null.
     */
    public static Boolean isNotSync() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * No sync flag is set, so isNotSync has no state to report.
     */
    public static void convertToSync() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Clears nothing, since nothing was set.
     */
    public static void clearSyncSet() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * No mode is read. A caller cannot treat null as "no mode set" here, because an exception
     * replaces any return.
     */
    public static InvokeMode getInvokeType() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * No mode is stored, so nothing that reads the mode can see an effect.
     */
    public static void convertToFuture() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The callback object is neither checked nor kept.
     */
    public static void convertToCallback(Object object) {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Fails the same way whether or not a mode was ever requested.
     */
    public static void clearInvokeTypeSet() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The last helper also throws before doing anything.
     */
    public static void clearFutureSet() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalUtil.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }
}
