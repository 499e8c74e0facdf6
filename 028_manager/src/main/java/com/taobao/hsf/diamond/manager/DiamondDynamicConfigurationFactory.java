/*
 * Builds a DiamondDynamicConfiguration for each URL that Dubbo's dynamic-configuration factory
 * base class asks this factory to create.
 */
package com.taobao.hsf.diamond.manager;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.config.configcenter.AbstractDynamicConfigurationFactory;
import org.apache.dubbo.common.config.configcenter.DynamicConfiguration;

public class DiamondDynamicConfigurationFactory extends AbstractDynamicConfigurationFactory {

    @Override
    protected DynamicConfiguration createDynamicConfiguration(URL url) {
        return new DiamondDynamicConfiguration(url);
    }
}
