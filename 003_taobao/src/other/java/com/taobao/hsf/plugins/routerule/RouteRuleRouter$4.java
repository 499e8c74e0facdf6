/*
 * Implements DBD.ReadBiFunction for a single ServiceURL, yet both doRead methods throw a
 * RuntimeException with the loading class loader in its text, so no address is ever returned.
 */
package com.taobao.hsf.plugins.routerule;

import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.concurrent.DBD;

class RouteRuleRouter$4 implements DBD.ReadBiFunction {
	public ServiceURL doRead(RouteRuleRouter.RefHolder holder) {

			throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$4 was loaded by "
					+ RouteRuleRouter$4.class.getClassLoader()
					+ ", it should be loaded by Pandora Container. "
					+ "Can not load this fake sdk class. please refer to "
					+ "http://docs.example/faq for the solution.");
	
	}

	/**
	 * The interface dispatches to this override, and it throws just as the typed overload above
	 * does.
	 */
	@Override
	public Object doRead(Object holder) {
		throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$4 was loaded by "
				+ RouteRuleRouter$4.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. "
				+ "Can not load this fake sdk class. please refer to "
				+ "http://docs.example/faq for the solution.");
	}
}
