/*
 * Implements ExtensionFactory, but its constructor throws a RuntimeException that reports the
 * class loader which loaded it. Because creating an instance always fails, getExtension is never
 * reached through one.
 */
package com.alibaba.dubbo.common.extension.factory;

import com.alibaba.dubbo.common.extension.ExtensionFactory;

public class SpiExtensionFactory implements ExtensionFactory {
	public SpiExtensionFactory() {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.factory.SpiExtensionFactory was loaded by ").append(SpiExtensionFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	/**
	 * Throws the same message for any type and name without reading either argument.
	 */
	public <T> T getExtension(Class<T> type, String name) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.factory.SpiExtensionFactory was loaded by ").append(SpiExtensionFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
