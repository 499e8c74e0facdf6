/*
 * Declares a source of runtime information: a product name plus string key-value pairs.
 */
package com.taobao.hsf.info.service;

import java.util.Map;

public interface RuntimeInfoCollector {
	/**
	 * 产品名
	 */
	public String getProductName();

	/**
	 * RuntimeInfo
	 */
	public Map<String, String> collect();
}
