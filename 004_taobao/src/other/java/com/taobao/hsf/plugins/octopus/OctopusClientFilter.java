/*
 * Declares a client-side invocation filter carrying @Order(150) whose constructor, invoke and
 * onResponse each throw a RuntimeException naming the class and its loader. Because the
 * constructor throws, the filter can never be placed in a chain, and nothing here forwards a call
 * onward.
 */
package com.taobao.hsf.plugins.octopus;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(150)
public class OctopusClientFilter implements ClientFilter {

	@SuppressWarnings("unused")
	public OctopusClientFilter() {
		throw new RuntimeException(new StringBuilder().append(OctopusClientFilter.class.getName()).append(" was loaded by ").append(OctopusClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Never calls nextHandler.invoke, so the invocation is not passed down the chain; it throws a
	 * RuntimeException, which fits within the declared throws Throwable, and returns no future.
	 */
	@Override
	@SuppressWarnings("unused")
	public ListenableFuture<RPCResult> invoke(InvocationHandler nextHandler,
			Invocation invocation) throws Throwable {
		throw new RuntimeException(new StringBuilder().append(OctopusClientFilter.class.getName()).append(" was loaded by ").append(OctopusClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Response callback; neither the invocation nor the RPCResult is read before the throw.
	 */
	@Override
	@SuppressWarnings("unused")
	public void onResponse(Invocation invocation, RPCResult rpcResult) {
		throw new RuntimeException(new StringBuilder().append(OctopusClientFilter.class.getName()).append(" was loaded by ").append(OctopusClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
