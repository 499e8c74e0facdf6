/*
 * Package-private observer for the multi-cluster data source, built from a version, the owning
 * data source, subscriber metadata and a cluster name. Its constructor and handleDataWithMeta both
 * throw a RuntimeException naming this class's loader, and it inherits the throwing handleData and
 * handleWeight.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.bean.ObserverData;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;
import java.util.Map;

class MultiClusterDataObserver extends CSDataObserver {

	/**
	 * The implicit super call runs CSDataObserver's default constructor first, then this throw; no
	 * argument is stored.
	 */
	public MultiClusterDataObserver(int version, MultiClusterDataSource dataSource, ServiceMetadata subscriber,
	                                String clusterName) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.MultiClusterDataObserver was loaded by " +
				MultiClusterDataObserver.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * All four parameters, including the three maps, are ignored.
	 */
	public void handleDataWithMeta(String key, Map<String, List<ObserverData>> interfaceName,
	                               Map<String, List<Object>> target, Map<String, List<Object>> meta) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.MultiClusterDataObserver was loaded by " +
				MultiClusterDataObserver.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
