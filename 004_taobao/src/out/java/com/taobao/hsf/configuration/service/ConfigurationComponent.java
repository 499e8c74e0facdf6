/*
 * Implements a service with a boolean local-call switch and its setter. The constructor and both
 * methods throw a RuntimeException naming the loader that loaded this class, so the switch can be
 * neither read nor set.
 */
package com.taobao.hsf.configuration.service;

public class ConfigurationComponent implements ConfigurationService {

    /**
     * Throws on each construction, so no component exists to hold the flag.
     */
    public ConfigurationComponent() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.service.ConfigurationComponent was loaded by ").append(ConfigurationComponent.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Never returns true or false; every call throws.
     */
    @Override
    public boolean isLocalCallEnable() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.service.ConfigurationComponent was loaded by ").append(ConfigurationComponent.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for both true and false, so the flag never changes.
     */
    @Override
    public void setLocalCallEnable(boolean enable) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.service.ConfigurationComponent was loaded by ").append(ConfigurationComponent.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
