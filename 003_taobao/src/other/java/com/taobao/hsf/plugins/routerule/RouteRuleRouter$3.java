/*
 * Implements DBD.ReadBiFunction for reading a list of ServiceURL from a RefHolder, but every
 * doRead throws a RuntimeException naming the class loader, so no list is ever returned.
 */
package com.taobao.hsf.plugins.routerule;

import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.concurrent.DBD;

import java.util.List;

class RouteRuleRouter$3 implements DBD.ReadBiFunction {
	/**
	 * This overload is chosen only for RefHolder arguments; its List return is never reached
	 * because the body always throws.
	 */
	public List<ServiceURL> doRead(RouteRuleRouter.RefHolder holder) {

			throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$3 was loaded by "
					+ RouteRuleRouter$3.class.getClassLoader()
					+ ", it should be loaded by Pandora Container. "
					+ "Can not load this fake sdk class. please refer to "
					+ "http://docs.example/faq for the solution.");
	
	}

	@Override
	public Object doRead(Object holder) {
		throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$3 was loaded by "
				+ RouteRuleRouter$3.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. "
				+ "Can not load this fake sdk class. please refer to "
				+ "http://docs.example/faq for the solution.");
	}
}
