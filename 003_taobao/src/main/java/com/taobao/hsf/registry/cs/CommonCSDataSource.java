/*
 * Abstract base for the single- and multi-cluster data sources. It implements notifyAddress,
 * notifyWeight and subscribe from the data-source contract, and leaves observer creation, address
 * refresh, address merging and unsubscribe to subclasses. Its only constructor throws a
 * RuntimeException naming this class's loader, so every subclass constructor fails as soon as it
 * reaches super. The three concrete methods throw the same exception, so no address or weight is
 * stored.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.registry.RawAddressListener;
import com.taobao.hsf.registry.Registry;

import java.util.List;
import java.util.Map;

public abstract class CommonCSDataSource implements CSDataSource {

	/**
	 * None of the five arguments is stored; the throw comes before any field could be set.
	 */
	protected CommonCSDataSource(Registry registry, RawAddressListener rawAddressListener, ApplicationModel am,
	                             Protocol protocol, ServiceMetadata serviceMetadata) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.CommonCSDataSource was loaded by " +
				CommonCSDataSource.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	protected abstract CSDataObserver createSubscriberDataObserver(String serviceName);

	/**
	 * 处理地址订阅后返回的地址
	 */
	@Override
	public void notifyAddress(int version, List<String> addresses) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.CommonCSDataSource was loaded by " +
				CommonCSDataSource.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Package-private abstract: only subclasses in this package can implement it, and both shown
	 * subclasses widen it to protected with a raw List parameter.
	 */
	abstract void refreshAddress(int version, List<String> addresses);

	/**
	 * MultiClusterDataSource widens this to public and SingleClusterDataSource to protected;
	 * neither returns a list.
	 */
	abstract List<String> getMergeAddresses();

	@Override
	public void notifyWeight(String dataId, Map<String, Double> weightData) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.CommonCSDataSource was loaded by " +
				CommonCSDataSource.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void subscribe(String path, ServiceMetadata serviceMetadata, String serviceName) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.CommonCSDataSource was loaded by " +
				CommonCSDataSource.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}
