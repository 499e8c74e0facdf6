/*
 * Package-private data source for a single cluster, extending the common base. Its constructor
 * throws through rejectLoad while super's arguments are being evaluated. The overridden observer
 * creation and unsubscribe throw a RuntimeException, while address merging and refresh throw
 * AbstractMethodError. As a result, no instance exists and no subscription is ever set up.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.registry.RawAddressListener;
import com.taobao.hsf.registry.Registry;

import java.util.List;

class SingleClusterDataSource extends CommonCSDataSource implements CSDataSource {

	/**
	 * The parameters come in a different order from the base constructor's, with protocol and
	 * subscriber before the listener and model, but none is forwarded.
	 */
	public SingleClusterDataSource(Registry registry,
	                               Protocol protocol,
	                               ServiceMetadata subscriber,
	                               RawAddressListener rawAddressListener,
	                               ApplicationModel am) {
		super(rejectLoad(), null, null, null, null);
	}

	// Throws before the super constructor runs, so the message names this class.
	private static Registry rejectLoad() {
		throw new RuntimeException("com.taobao.hsf.registry.cs.SingleClusterDataSource was loaded by " +
				SingleClusterDataSource.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	protected CSDataObserver createSubscriberDataObserver(String clusterName) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.SingleClusterDataSource was loaded by " +
				SingleClusterDataSource.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void unsubscribe() {
		throw new RuntimeException("com.taobao.hsf.registry.cs.SingleClusterDataSource was loaded by " +
				SingleClusterDataSource.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Raw List return; throws AbstractMethodError, an Error that handlers catching Exception will
	 * not catch.
	 */
	protected List getMergeAddresses() {
		throw new AbstractMethodError();
	}

	/**
	 * Same AbstractMethodError behavior as getMergeAddresses; the version and addresses are
	 * ignored.
	 */
	protected void refreshAddress(int version, List addresses) {
		throw new AbstractMethodError();
	}
}
