/*
 * Runnable whose run throws a RuntimeException naming its class loader, so running it always ends
 * in that exception rather than doing work.
 */
package com.taobao.hsf.plugins.routerule;

class RouteRuleRouter$5 implements Runnable {
	@Override
	public void run() {

		throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$5 was loaded by "
				+ RouteRuleRouter$5.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. "
				+ "Can not load this fake sdk class. please refer to "
				+ "http://docs.example/faq for the solution.");

	}
}
