/*
 * Carries the framework-default config's Order value and base class. Its constructor and its
 * resource-name lookup each throw a RuntimeException naming the loader that loaded this class.
 */
package com.taobao.hsf.configuration.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.configuration.AbstractFrameworkPropertiesConfig;

@Order(1000000)
public class InternalHSFConfig extends AbstractFrameworkPropertiesConfig {

    /**
     * The message is built with a StringBuilder from the class name and getClassLoader(), so the
     * printed loader shows which loader picked up this class.
     */
    public InternalHSFConfig() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.InternalHSFConfig was loaded by ").append(InternalHSFConfig.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    protected String getResourceName() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.InternalHSFConfig was loaded by ").append(InternalHSFConfig.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
