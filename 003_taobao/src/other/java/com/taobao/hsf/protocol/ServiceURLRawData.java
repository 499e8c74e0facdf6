/*
 * Declares the constructors, a parser and accessors for a service URL value made of protocol,
 * host, port, path and a parameter string, but every one of them throws a RuntimeException instead
 * of returning anything. Each call rebuilds the message by concatenating the class name with the
 * result of getClassLoader(), so the message reports which loader picked up the class and says a
 * container's loader should have been used instead. Both constructors and the static parseUrl
 * throw, so this class's own code never hands out an instance, and none of the instance methods
 * can be reached that way.
 */
package com.taobao.hsf.protocol;

import java.net.InetSocketAddress;
import java.util.Map;

/**
 * 服务URL
 */
public class ServiceURLRawData {

    /**
     * The copy constructor throws before it reads other, so a null argument produces this
     * RuntimeException, not a NullPointerException.
     */
    public ServiceURLRawData(ServiceURLRawData other) {
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No argument is checked or stored. Any port, whether negative, zero or out of range, leads to
     * the same RuntimeException.
     */
    public ServiceURLRawData(String protocol, String host, int port, String path,
            String parameterString) {
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 解析URL 至 ServiceURLRawData
     *
     * @param urlString URL
     */
    public static ServiceURLRawData parseUrl(String urlString) {
        // parseUrl is static, so it runs without an instance. It still throws for every input,
        // including null or empty strings, and never returns a parsed value.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers that expect the raw parameter string get an exception, not null or an empty string.
     */
    public String getParameterString() {
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取协议
     *
     * @return 协议
     */
    public String getProtocol() {
        // This getter has the same shape as ServiceURL.getProtocol, but the class does not
        // implement that interface, and the body throws.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取host地址
     *
     * @return host
     */
    public String getHost() {
        // Nothing is cached or computed before the throw, so each call costs a fresh string
        // concatenation.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取端口号
     *
     * @return port
     */
    public int getPort() {
        // Every call throws, so no port number, zero included, is ever returned.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取端口号
     *
     * @param defaultPort 默认端口号
     */
    public int getPort(int defaultPort) {
        // defaultPort is never read, because the exception is thrown before any fallback could
        // apply.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取地址
     *
     * @return 地址
     */
    public String getAddress() {
        // Throws instead of returning the address string, so code that logs or compares addresses
        // cannot get a value from here.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取 path 路径
     *
     * @return path 路径
     */
    public String getPath() {
        // Like every other accessor here, the path is never returned.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取绝对路径
     */
    public String getAbsolutePath() {
        // Throws like getPath, so no path value exists from which an absolute form could be
        // derived.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取参数列表
     *
     * @return 参数列表
     */
    public Map<String, String> getParameters() {
        // No map is returned, not even an empty one, so a caller that iterates over the parameters
        // gets the exception.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取指定参数的String值
     *
     * @param key 参数名
     */
    public String getParameter(String key) {
        // A missing key does not give null here. Every key, present or absent, ends in the
        // exception.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取指定参数的String值
     *
     * @param key          参数名
     * @param defaultValue  默认值
     */
    public String getParameter(String key, String defaultValue) {
        // defaultValue is ignored, so the fallback never replaces an absent parameter.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取指定参数的String Array值
     *
     * @param key           参数名
     * @param defaultValues 数组形式的默认值
     */
    public String[] getParameter(String key, String[] defaultValues) {
        // The defaults array is neither returned nor copied, and the call throws for every key.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 是否存在指定参数
     */
    public boolean hasParameter(String key) {
        // This cannot serve as a presence check before calling getParameter, because it throws as
        // well.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取Service Key
     *
     * @return Service Key
     */
    public String getServiceKey() {
        // Throws instead of returning a service key, so the key cannot be used for map lookups or
        // grouping.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 转换至InetSocketAddress
     */
    public InetSocketAddress toInetSocketAddress() {
        // Throws before any host name resolution could start, so no InetSocketAddress is created
        // and no network lookup happens.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overriding hashCode to throw means that putting an instance into a HashMap or HashSet would
     * fail on insertion or lookup.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * equals also throws, even for a null argument or when an object is compared with itself, so
     * collection membership checks fail.
     */
    @Override
    public boolean equals(Object obj) {
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The int overload throws before any parsing is attempted, so neither a NumberFormatException
     * nor a fallback to defaultValue ever happens.
     */
    public int getParameter(String key, int defaultValue) {
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString throws, so string concatenation, debugger display or logging of an instance would
     * raise this exception too.
     */
    @Override
    public String toString() {
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取整串URL
     *
     * @return 整串URL 含protocol
     */
    public String getUrl() {
        // No URL string with a protocol prefix is produced, and the call ends in the exception.
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Fails the same way as getUrl, so neither URL form is available from this class.
     */
    public String getUrlWithoutProtocol() {
        throw new RuntimeException(
                "com.taobao.hsf.protocol.ServiceURLRawData" + " was loaded by "
                        + ServiceURLRawData.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
