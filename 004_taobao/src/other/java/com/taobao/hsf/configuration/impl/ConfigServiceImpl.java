/*
 * Mirrors the configuration service's public shape, with getConfig and the two model setters.
 * Every member, the constructor included, throws a RuntimeException built from the class name, the
 * loader that loaded it and a note that another container should load it. Code that obtains this
 * class from the wrong loader therefore fails at construction, with a message pointing at that
 * loader.
 */
package com.taobao.hsf.configuration.impl;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.FrameworkModelAware;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.FrameworkModel;

/**
 * {@link ConfigService}的实现。
 */
public class ConfigServiceImpl implements ConfigService, ApplicationModelAware, FrameworkModelAware {

    /**
     * Failing here stops any instance from being made, so a caller hits the loader problem before
     * it can inject models or ask for a config.
     */
    public ConfigServiceImpl() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.ConfigServiceImpl was loaded by ").append(ConfigServiceImpl.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Always throws, even before any model is set; it never returns a Config, null included.
     */
    @Override
    public Config getConfig() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.ConfigServiceImpl was loaded by ").append(ConfigServiceImpl.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.ConfigServiceImpl was loaded by ").append(ConfigServiceImpl.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setFrameworkModel(FrameworkModel frameworkModel) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.configuration.impl.ConfigServiceImpl was loaded by ").append(ConfigServiceImpl.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
