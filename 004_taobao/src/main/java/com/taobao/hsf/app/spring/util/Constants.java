/*
 * Holds shared HSF defaults: a URL suffix with port and query options, group, version, timeout,
 * init method name, a provider bean name suffix and a delayed-publish key.
 */
package com.taobao.hsf.app.spring.util;

/**
 * Constants
 *
 * Description hsf服务常量类
 */
public interface Constants {
    /**
     * DEFAULT_TIMEOUT is a compile-time constant, so this forward reference is inlined and the
     * suffix carries _TIMEOUT=3000.
     */
    public static final String TARGET_URL_POSTFIX = ":12200?v=2.0&_TIMEOUT="
        + Constants.DEFAULT_TIMEOUT
        + "&ROUTE=-1&_IDLETIMEOUT=10&_p=hessian2&_SERIALIZETYPE=hessian";
    public static final String  DEFAULT_GROUP                  = "HSF";
    public static final String  DEFAULT_VERSION                = "1.0.0.DAILY";
    /**
     * In milliseconds if read as the HSF timeout; changing it also changes the timeout inside
     * TARGET_URL_POSTFIX.
     */
    public static final int     DEFAULT_TIMEOUT                = 3000;
    public static final String INIT_METHOD = "init";

    public static final String GENERATE_HSFPROVIDERBEAN_SUFFIX = "#HSFProvider";

    /**
     * HSF SPRING DELAYED PUBLISH
     */
    public static final String HSF_DELAYED_PUBLISH             = "hsf.publish.delayed";



}
