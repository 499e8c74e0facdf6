/*
 * Wraps a Properties set as a Rule with a fixed name that always validates and throws on
 * getRawRule. Callers read its content through getConfigProperties, which returns null until
 * setConfigProperties has been called.
 */
package com.taobao.hsf.configuration.component;

import com.taobao.hsf.rule.Rule;

import java.util.Properties;

public class ConfigPropertiesRule implements Rule {
	public static final String TAG_PROP = "properties";
	public static final String TAG_ENTRY = "entry";
	public static final String ATT_KEY = "key";
	private Properties configPropertis;
	@Override
	public String getName() {
		return "ConfigPropertiesRule";
	}

	@Override
	public String getRawRule() {
		// Every call throws, so callers must take the content from getConfigProperties rather than
		// from the raw text.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean validate() {
		return true;
	}

	public Properties getConfigProperties() {
		return configPropertis;
	}

	public void setConfigProperties(Properties props) {
		this.configPropertis = props;
	}
}
