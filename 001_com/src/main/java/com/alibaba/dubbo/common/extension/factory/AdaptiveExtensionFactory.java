/*
 * Declares an ExtensionFactory marked with the org.apache.dubbo Adaptive annotation. Its public
 * constructor throws a RuntimeException that names the class loader which loaded the class, so no
 * instance can be created.
 */
package com.alibaba.dubbo.common.extension.factory;

import org.apache.dubbo.common.extension.Adaptive;
import com.alibaba.dubbo.common.extension.ExtensionFactory;

@Adaptive
public class AdaptiveExtensionFactory implements ExtensionFactory {
	public AdaptiveExtensionFactory() {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.factory.AdaptiveExtensionFactory was loaded by ").append(AdaptiveExtensionFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	/**
	 * Reachable only through an instance, which the constructor never produces; the method still
	 * throws the same message for any type and name.
	 */
	public <T> T getExtension(Class<T> type, String name) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.factory.AdaptiveExtensionFactory was loaded by ").append(AdaptiveExtensionFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
