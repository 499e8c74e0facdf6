package com.taobao.hsf.configuration.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.configuration.AbstractConfig;

import java.util.Set;

/**
 * 本类为单例模式。 The JVM's system properties, read at each lookup, so -D settings come first.
 */
@Order(1)
@Scope(Scope.Option.SINGLETON)
public class SystemConfig extends AbstractConfig {

    @Override
    protected String findProperty(String key) {
        return System.getProperty(key);
    }

    @Override
    protected Set<String> findKeys() {
        return System.getProperties().stringPropertyNames();
    }
}
