/*
 * Implements DBD.WriteFunction so that any write through it fails: both doWrite methods throw a
 * RuntimeException whose message includes the class loader that loaded this class.
 */
package com.taobao.hsf.plugins.routerule;

import com.taobao.hsf.util.concurrent.DBD;

class RouteRuleRouter$1 implements DBD.WriteFunction {
	/**
	 * This is an overload, not an override, so it is picked only when the static argument type is
	 * RefHolder; calls made through the interface land on doWrite(Object).
	 */
	public void doWrite(RouteRuleRouter.RefHolder holder) {

			throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$1 was loaded by "
					+ RouteRuleRouter$1.class.getClassLoader()
					+ ", it should be loaded by Pandora Container. "
					+ "Can not load this fake sdk class. please refer to "
					+ "http://docs.example/faq for the solution.");

	}

	@Override
	public void doWrite(Object holder) {
		throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$1 was loaded by "
				+ RouteRuleRouter$1.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. "
				+ "Can not load this fake sdk class. please refer to "
				+ "http://docs.example/faq for the solution.");
	}
}
