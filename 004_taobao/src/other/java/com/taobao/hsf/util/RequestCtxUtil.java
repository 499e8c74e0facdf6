/*
 * Every constructor and static method of RequestCtxUtil throws a RuntimeException naming the class
 * and the loader that loaded it. The class has no fields, so setters store nothing, getters return
 * nothing, and no per-thread request context is kept. The only constructor also throws, so the
 * class cannot be instantiated. A setter followed by its getter on the same thread stops at the
 * setter's throw instead of handing the value back, and the pairs below, such as the target ip,
 * service URL, cluster and AK/SK, share no storage at all.
 */
package com.taobao.hsf.util;

public class RequestCtxUtil {

    /**
     * Every other member is static, so an instance would add nothing; the constructor still
     * throws.
     */
    public RequestCtxUtil() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No address is returned, not even null; the throw comes before any request data is looked at.
     */
    public static String getClientIp() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取客户端的真实IP
     */
    public static String getRealClientIp() {
        // No address is looked up, and the call ends here on every thread, whether inside a
        // request or not.
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * It never answers false: the method throws whether or not a call is in progress, so callers
     * cannot branch on it.
     */
    public static boolean isLocalInvocation() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The getter throws, so it has no app name to give back even after setAppNameOfClient was
     * called.
     */
    public static String getAppNameOfClient() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * appName is not kept, so a later getAppNameOfClient on this thread still has nothing to read
     * and throws.
     */
    public static void setAppNameOfClient(String appName) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The ip is neither checked nor stored, so a null or malformed value throws the same
     * exception.
     */
    public static void setTargetServerIp(String ip) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing is remembered from setTargetServerIp, so this call cannot return an ip.
     */
    public static String getTargetServerIp() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Set ip to direct connect skip hsf routing address
     */
    public static void setDirectTargetServerIp(String ip) {
        // No address is recorded before the exception, as with setTargetServerIp, so later calls
        // see no change.
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getDirectTargetServerIp() {
        // The method throws rather than returning an ip, and there is no thread-local value for it
        // to read.
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Code that sets a URL and then reads it back never sees the value, because this getter
     * throws.
     */
    public static String getTargetServiceURL() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * serviceURL is dropped, so getTargetServiceURL would have nothing to return.
     */
    public static void setTargetServiceURL(String serviceURL) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No request or connection is consulted, and the method throws although it takes no arguments.
     */
    public static String getProviderIp() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The method throws without looking at any network interface.
     */
    public static String getLocalIp() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * userId is a primitive long, so null cannot be passed, and any value, zero or negative
     * included, ends in the throw.
     */
    public static void setUserId(long userId) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The string argument is discarded, whether null or not.
     */
    public static void setUnitType(String userType) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As with setUserId, the argument is ignored and the exception is thrown.
     */
    public static void setUserIdAtProvider(long userId) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As with setUnitType, the string is discarded before the throw.
     */
    public static void setUnitTypeAtProvider(String userType) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * targetCluster is not kept, so getTargetCluster below has nothing to return.
     */
    public static void setTargetCluster(String targetCluster) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The method throws rather than returning null when no cluster was set.
     */
    public static String getTargetCluster() {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * requestTimeout has no range check: zero, negative and very large values all reach the same
     * throw, and no timeout is applied.
     */
    public static void setRequestTimeout(int requestTimeout) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter is a boxed Boolean, so null compiles; null, true and false all throw alike.
     */
    public static void setRemoveGenericClass(Boolean removeGenericClass) {
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 当前HSF请求是否HTTP请求
     */
    public static boolean isHttpRequest() {
        // Neither true nor false comes back: the method throws whether or not the call arrived
        // over HTTP.
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取HTTP请求头数据
     */
    public static String getHttpHeader(String headerName) {
        // headerName is not looked up, so a missing header does not yield null; the call throws
        // instead.
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取临时的 AK/SK 信息
     */
    public static String getAccessKey() {
        // No access key is read, and the getter throws on every thread.
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * 将临时 AK/SK 信息放入 HSF 请求上下文中
     */
    public static void setAccessKey(String ak) {
        // ak is discarded, so setAccessKey followed by getAccessKey on one thread fails at this
        // first call.
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * 获取临时的 AK/SK 信息
     */
    public static String getSecreteKey() {
        // The secret key getter throws just as getAccessKey does, so an unset key does not give
        // null.
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * 将临时 AK/SK 信息放入 HSF 请求上下文中
     */
    public static void setSecreteKey(String sk) {
        // sk is not stored, and the set and get of the secret key both end in this exception.
        throw new RuntimeException("com.taobao.hsf.util.RequestCtxUtil was loaded by " + RequestCtxUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }
}
