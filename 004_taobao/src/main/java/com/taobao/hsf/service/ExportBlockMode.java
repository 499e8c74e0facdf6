/*
 * Holds the string constant LOAD_VALUE in an enum that has no constants. As a compile-time
 * constant, LOAD_VALUE is read without initialising the enum, and getValue has no instance to run
 * on.
 */
package com.taobao.hsf.service;

/**
 * 用于设置启动发布/订阅服务阻塞模式的枚举
 *
 */
public
enum ExportBlockMode {
    ;

    /**
     * 加载发布模式常量
     */
    public final static String LOAD_VALUE = "load";

    /**
     * 获取模式字符串
     */
    public String getValue () {
        throw new RuntimeException("com.taobao.hsf.service.ExportBlockMode was loaded by " + com.taobao.hsf.service.ExportBlockMode.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
