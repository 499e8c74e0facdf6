/*
 * Supplies the properties resource name to the inherited framework configuration class, registered
 * under order 100.
 */
package com.taobao.hsf.edas;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.configuration.AbstractFrameworkPropertiesConfig;

@Order(100)
public class EdasConfig extends AbstractFrameworkPropertiesConfig {
	@Override
	protected String getResourceName() {
		return "internal_edas_config.properties";
	}
}
