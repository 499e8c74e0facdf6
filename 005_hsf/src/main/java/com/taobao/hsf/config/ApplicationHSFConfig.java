/*
 * Supplies properties from hsf_config.properties, found through the thread context class loader,
 * to Dubbo's ordered properties providers with priority 10000.
 */
package com.taobao.hsf.config;

import java.util.Properties;

import org.apache.dubbo.common.config.OrderedPropertiesProvider;

public class ApplicationHSFConfig implements OrderedPropertiesProvider {

    private static final String RESOURCE_NAME = "hsf_config.properties";

    @Override
    public int priority() {
        return 10000;
    }

    @Override
    public Properties initProperties() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        return PropertiesUtils.loadProperties(classLoader, RESOURCE_NAME);
    }
}
