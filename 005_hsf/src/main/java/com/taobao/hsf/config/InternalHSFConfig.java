/*
 * Loads internal_hsf_config.properties through the loader of this class rather than the thread
 * context loader, and offers it to Dubbo with priority 1000000.
 */
package com.taobao.hsf.config;

import java.util.Properties;

import org.apache.dubbo.common.config.OrderedPropertiesProvider;

public class InternalHSFConfig  implements OrderedPropertiesProvider {

    private static final String RESOURCE_NAME = "internal_hsf_config.properties";

    @Override
    public int priority() {
        return 1000000;
    }

    @Override
    public Properties initProperties() {
        ClassLoader classLoader = InternalHSFConfig.class.getClassLoader();;

        return PropertiesUtils.loadProperties(classLoader, RESOURCE_NAME);
    }
}
