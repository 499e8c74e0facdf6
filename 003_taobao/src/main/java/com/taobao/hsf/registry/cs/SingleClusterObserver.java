/*
 * Package-private observer with an implicit no-arg constructor; its only method,
 * handleDataWithMeta, throws a RuntimeException naming this class's loader, and it inherits the
 * throwing handlers.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.bean.ObserverData;

import java.util.List;
import java.util.Map;

class SingleClusterObserver extends CSDataObserver {

	public void handleDataWithMeta(String key, Map<String, List<ObserverData>> interfaceName,
	                               Map<String, List<Object>> target, Map<String, List<Object>> meta) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.SingleClusterObserver was loaded by " +
				SingleClusterObserver.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
