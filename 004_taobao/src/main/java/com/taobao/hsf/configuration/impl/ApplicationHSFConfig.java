package com.taobao.hsf.configuration.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.configuration.AbstractApplicationPropertiesConfig;

/**
 * The application's hsf_config.properties, after the system properties and before the framework
 * defaults.
 */
@Order(10000)
public class ApplicationHSFConfig extends AbstractApplicationPropertiesConfig {

    @Override
    protected String getResourceName() {
        return "hsf_config.properties";
    }
}
