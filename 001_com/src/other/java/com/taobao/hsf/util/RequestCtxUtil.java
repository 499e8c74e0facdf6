/*
 * Defines a holder of static request-context getters and setters in which every member, the
 * constructor included, throws a RuntimeException on entry and does nothing else. No method reads
 * or writes a field, so calls share no state and need no order; a setter followed by its matching
 * getter throws twice instead of passing a value along. Each message is built fresh on every call
 * from the class name, the loader that defined this class and fixed text, so the loader is its
 * only variable part. Nothing runs in a static initializer, so loading the class succeeds and the
 * failure appears at the first member a caller touches.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.io.stream.Stream;

/**
 * Stand-in class whose members all fail; the working implementation is supplied by the Pandora container.
 **/
public class RequestCtxUtil {
    /**
     * Throwing here means no instance can be created; the class is not final, so a subclass
     * compiles, but its super() call runs this body and fails the same way.
     */
    public RequestCtxUtil() {
        // Concatenating getClassLoader() calls the loader's toString(); if the bootstrap loader
        // defined the class, getClassLoader() returns null, and string concatenation prints the
        // text null instead of raising a NullPointerException.
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return a String, but it never returns; the compiler accepts the missing return
     * because the throw completes abruptly, so callers get no null or empty fallback.
     */
    public static String getClientIp() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No address is computed, so code comparing this result with getClientIp never reaches the
     * comparison.
     */
    public static String getRealClientIp() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A primitive boolean cannot fall back to false here; the exception propagates before any
     * value exists, so an if-statement on this result is never evaluated.
     */
    public static boolean isLocalInvocation() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getAppNameOfClient() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * clientAppName is never read or stored, so null, empty or repeated names end in the same
     * exception, and a later getAppNameOfClient call still throws.
     */
    public static void setAppNameOfClient(String clientAppName) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getTargetServerIp() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This setter and getTargetServerIp share no field; calling it first does not change what the
     * getter does.
     */
    public static void setTargetServerIp(String targetServerIp) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getDirectTargetServerIp() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The directTargetServerIp argument is ignored just as targetServerIp is in setTargetServerIp,
     * so the two setters behave identically.
     */
    public static void setDirectTargetServerIp(String directTargetServerIp) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getTargetServiceURL() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The URL is not parsed or checked; malformed and well-formed input throw the same exception.
     */
    public static void setTargetServiceURL(String targetServiceURL) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No network lookup happens; the throw comes before any address could be resolved or cached.
     */
    public static String getProviderIp() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getLocalIp() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * userId is a primitive long, so it cannot be null; any value, zero or negative included,
     * reaches the throw unused.
     */
    public static void setUserId(long userId) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void setUnitType(String unitType) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As in setUserId, the long is discarded, and nothing records whether the consumer-side or
     * provider-side variant was called.
     */
    public static void setUserIdAtProvider(long userIdAtProvider) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * unitTypeAtProvider is not compared with any value passed to setUnitType; both setters throw
     * without storing anything.
     */
    public static void setUnitTypeAtProvider(String unitTypeAtProvider) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getTargetCluster() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The cluster name is not validated or kept, so getTargetCluster afterwards still throws
     * rather than returning it.
     */
    public static void setTargetCluster(String targetCluster) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * requestTimeout is not range-checked; zero, a negative number or Integer.MAX_VALUE all end in
     * the same exception, and no timeout is applied.
     */
    public static void setRequestTimeout(int requestTimeout) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boxed Boolean allows null, but the parameter is never unboxed, so a null argument cannot
     * raise a NullPointerException before the RuntimeException.
     */
    public static void setRemoveGenericClass(Boolean removeGenericClass) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A guard such as isHttpRequest() && getHttpHeader(k) stops at this call, because it throws
     * before the second operand is evaluated.
     */
    public static boolean isHttpRequest() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The key is ignored; a null, absent or repeated header name gives the same exception, never a
     * null value.
     */
    public static String getHttpHeader(String key) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getAccessKey() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The accessKey value does not appear in the exception message, which is built only from the
     * class name, the loader and fixed text.
     */
    public static void setAccessKey(String accessKey) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getSecreteKey() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like setAccessKey, the secreteKey argument is discarded and never concatenated into the
     * message, so it does not appear in any log of the exception.
     */
    public static void setSecreteKey(String secreteKey) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Stream is imported only as the return type of this and the next two methods; none of them
     * constructs or looks up a Stream.
     */
    public static Stream getStream() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before choosing any server-side stream, so this and getClientStream cannot be used to
     * tell the two sides of a call apart.
     */
    public static Stream getServerStream() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The last member fails like the others, which leaves no path through the class that returns a
     * value or changes state.
     */
    public static Stream getClientStream() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
