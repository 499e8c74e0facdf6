/*
 * Keeps the system-properties config's singleton scope and Order value of 1 but never reads system
 * properties. Its constructor, findProperty and findKeys each throw a RuntimeException naming the
 * loader that loaded this class.
 */
package com.taobao.hsf.configuration.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.configuration.AbstractConfig;

import java.util.Set;

/**
 * 本类为单例模式。
 */
@Order(1)
@Scope(Scope.Option.SINGLETON)
public class SystemConfig extends AbstractConfig {

    /**
     * Because construction throws, the singleton scope never holds an instance under this loader.
     */
    public SystemConfig() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.SystemConfig was loaded by ").append(SystemConfig.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for any key, null included, before the key is looked at.
     */
    @Override
    protected String findProperty(String key) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.SystemConfig was loaded by ").append(SystemConfig.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws rather than returning a key set, even an empty one.
     */
    @Override
    protected Set<String> findKeys() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.SystemConfig was loaded by ").append(SystemConfig.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
