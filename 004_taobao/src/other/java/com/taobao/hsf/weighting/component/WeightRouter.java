/*
 * Declares a router that takes a router factory and a list of service URLs, exposes a map of
 * sub-routers, selects a router for each invocation and accepts a WeightingRule. Its constructor
 * and every method throw a RuntimeException naming the class and its loader. Since construction
 * fails, no instance exists on which setServiceURLs, selectRouter or onRule could run.
 */
package com.taobao.hsf.weighting.component;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractSingleTargetRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.weighting.WeightingRule;

import java.util.List;
import java.util.Map;

@Order(400)
public class WeightRouter extends AbstractSingleTargetRouter implements Router, LifeCycle {

	/**
	 * The only constructor; a subclass has to call it, so a subclass cannot be built either.
	 */
	public WeightRouter() {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.component.WeightRouter was loaded by " +
						WeightRouter.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	@Override
	public void setRouterFactory(RouterFactory factory) {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.component.WeightRouter was loaded by " +
						WeightRouter.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * The URL list is neither copied nor kept; the call throws whatever list is passed, empty or
	 * null.
	 */
	@Override
	public void setServiceURLs(List<ServiceURL> serviceURLs) {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.component.WeightRouter was loaded by " +
						WeightRouter.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * No map is returned, empty or otherwise; callers get the exception instead.
	 */
	@Override
	public Map<String, Router> getSubRouterMap() {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.component.WeightRouter was loaded by " +
						WeightRouter.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * Protected, so only subclasses and this package can call it, and no subclass instance can
	 * exist because of the constructor.
	 */
	@Override
	protected Router selectRouter(Invocation invocation) {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.component.WeightRouter was loaded by " +
						WeightRouter.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	@Override
	public void start() {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.component.WeightRouter was loaded by " +
						WeightRouter.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	@Override
	public void stop() {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.component.WeightRouter was loaded by " +
						WeightRouter.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * Takes a WeightingRule of the kind WeightingRuleParser builds, but throws before reading it.
	 */
	public void onRule(WeightingRule weightingRule) {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.component.WeightRouter was loaded by " +
						WeightRouter.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

}
