/*
 * Package-private data source that extends the common base with no constructor arguments. It
 * overrides observer creation, address merging, unsubscribe and address refresh, each of which
 * throws. The base constructor throws, so no instance can be created and none of these methods can
 * run on one.
 */
package com.taobao.hsf.registry.cs;

import java.util.List;

class MultiClusterDataSource extends CommonCSDataSource implements CSDataSource {

	MultiClusterDataSource() {
		// The exception raised here comes from CommonCSDataSource's constructor, so its message
		// names that class rather than this one.
		super(null, null, null, null, null);
	}

	@Override
	public CSDataObserver createSubscriberDataObserver(String clusterName) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.MultiClusterDataSource was loaded by " +
				MultiClusterDataSource.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public List<String> getMergeAddresses() {
		throw new RuntimeException("com.taobao.hsf.registry.cs.MultiClusterDataSource was loaded by " +
				MultiClusterDataSource.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void unsubscribe() {
		throw new RuntimeException("com.taobao.hsf.registry.cs.MultiClusterDataSource was loaded by " +
				MultiClusterDataSource.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Takes a raw List and throws AbstractMethodError, an Error rather than a RuntimeException, so
	 * handlers that catch Exception will not catch it.
	 */
	protected void refreshAddress(int version, List addresses) {
		throw new AbstractMethodError();
	}
}
