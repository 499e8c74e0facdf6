/*
 * Declares a registry-fed router that is an AddressListener and a Router over AbstractRouter. It
 * has methods to receive address lists, set a router factory, expose sub-routers and pick service
 * URLs for an invocation, plus static lookups of sub-routers by class. Every constructor and
 * method throws a RuntimeException whose message joins the class name, the loader from
 * getClassLoader() and a hint about the required container. Only the string constant can be read
 * without failure. Because the constructor throws, no instance exists to receive notify or routing
 * calls.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AddressListener;
import com.taobao.hsf.registry.Registry;

import java.util.List;
import java.util.Map;

public class HeadRouter extends AbstractRouter implements AddressListener, Router {

	/**
	 * Compile-time constant. Other classes that read it get the value inlined, and reading it does
	 * not initialize this class, so it works even where every member here throws.
	 */
	public static final String ROUTER_NAME = "from_registry";

	public HeadRouter(ServiceMetadata svcMetadata) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Registry callback with the registry, protocol, metadata and new URL list. It throws before
	 * reading any of them, so an empty or null list gets the same exception.
	 */
	@Override
	public void notify(Registry registry, Protocol protocol,
										 ServiceMetadata svcMetadata, List<ServiceURL> datas) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Synchronized on the instance, so the monitor is taken before the throw and released as the
	 * exception leaves the method.
	 */
	@Override
	public synchronized void setServiceURLs(List<ServiceURL> serviceUrls) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	public void setUserServiceURLs(List<ServiceURL> serviceUrls) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	@Override
	public void setRouterFactory(RouterFactory rf) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	@Override
	public Map<String, Router> getSubRouterMap() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Throws a plain RuntimeException, not the declared HSFException, for every invocation
	 * including null.
	 */
	@Override
	public List<ServiceURL> getServiceURLs(Invocation invocation)
			throws HSFException {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	@Override
	public ServiceURL getServiceURL(Invocation invocation)
			throws HSFException {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Static, so it runs without an instance. It throws before adding to result, so the caller's
	 * list keeps whatever it held; for example, an empty list stays empty.
	 */
	public static <T extends Router> void getSubRouters(Class<T> clzz, Router router, List<T> result) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Static lookup taking a class and a router. It never returns a value, not even null, and
	 * throws whatever the arguments are.
	 */
	public static <T extends Router> T getSubRouterFromDefaultRouter(Class<T> clzz, Router router) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Same contract and failure as the lookup above. A null clzz or router changes nothing, since
	 * neither is read before the throw.
	 */
	public static <T extends Router> T getSubRouter(Class<T> clzz, Router router) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter was loaded by ").append(HeadRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
