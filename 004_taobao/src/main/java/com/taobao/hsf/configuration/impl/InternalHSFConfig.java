/*
 * Names the properties resource that the inherited framework-properties loading reads. Its Order
 * value, 1000000, is above the 1 and 10000 used by the system and application configs.
 */
package com.taobao.hsf.configuration.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.configuration.AbstractFrameworkPropertiesConfig;

/**
 * The framework defaults in internal_hsf_config.properties, asked last.
 */
@Order(1000000)
public class InternalHSFConfig extends AbstractFrameworkPropertiesConfig {

    @Override
    protected String getResourceName() {
        return "internal_hsf_config.properties";
    }
}
