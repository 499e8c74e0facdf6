/*
 * Provider scanner that adds nothing to HSFBeanDefinitionScanner; it passes the registry and the
 * default-filter flag straight to it.
 */
package com.taobao.hsf.app.spring.util.scanner;

import org.springframework.beans.factory.support.BeanDefinitionRegistry;

/**
 * @see com.taobao.hsf.app.spring.util.annotation.HSFProvider
 */
public class HSFProviderBeanDefinitionScanner extends HSFBeanDefinitionScanner {

	public HSFProviderBeanDefinitionScanner(BeanDefinitionRegistry registry, boolean useDefaultFilters) {
		super(registry, useDefaultFilters);
	}

}
