/*
 * Implements DBD.WriteFunction so that writing through it always fails: both doWrite variants
 * throw a RuntimeException whose message shows which class loader loaded this class.
 */
package com.taobao.hsf.plugins.routerule;

import com.taobao.hsf.util.concurrent.DBD;

class RouteRuleRouter$5$1 implements DBD.WriteFunction {
	/**
	 * This overload is reached only when the compile-time argument is a RefHolder; calls through
	 * the interface go to doWrite(Object) below.
	 */
	public void doWrite(RouteRuleRouter.RefHolder holder) {

			throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$5$1 was loaded by "
					+ RouteRuleRouter$5$1.class.getClassLoader()
					+ ", it should be loaded by Pandora Container. "
					+ "Can not load this fake sdk class. please refer to "
					+ "http://docs.example/faq for the solution.");

	}

	@Override
	public void doWrite(Object holder) {
		throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$5$1 was loaded by "
				+ RouteRuleRouter$5$1.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. "
				+ "Can not load this fake sdk class. please refer to "
				+ "http://docs.example/faq for the solution.");
	}
}
