/*
 * Keeps the application config's Order value and base class but does no work. Both the constructor
 * and getResourceName throw a RuntimeException whose message names the loader that loaded this
 * class and says the class must come from a different container.
 */
package com.taobao.hsf.configuration.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.configuration.AbstractApplicationPropertiesConfig;

@Order(10000)
public class ApplicationHSFConfig extends AbstractApplicationPropertiesConfig {

    /**
     * Throwing in the constructor means no instance ever exists under this loader, so
     * getResourceName is never reached in practice.
     */
    public ApplicationHSFConfig() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.ApplicationHSFConfig was loaded by ").append(ApplicationHSFConfig.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    protected String getResourceName() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.ApplicationHSFConfig was loaded by ").append(ApplicationHSFConfig.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
