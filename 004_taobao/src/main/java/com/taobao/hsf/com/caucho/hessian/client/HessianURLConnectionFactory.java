/*
 * Supplies Hessian connections in name only: the constructor throws an unchecked RuntimeException
 * naming this class's loader, so `new` never yields an instance, and both interface methods throw
 * the same way.
 */
package com.taobao.hsf.com.caucho.hessian.client;

import com.caucho.hessian.client.HessianProxyFactory;
import com.caucho.hessian.client.HessianConnectionFactory;
import com.caucho.hessian.client.HessianConnection;
import java.io.IOException;
import java.net.URL;

public class HessianURLConnectionFactory implements HessianConnectionFactory {

	/**
	 * Failing in the constructor makes the error surface at creation time, before
	 * setHessianProxyFactory or open could be called on an instance.
	 */
	public HessianURLConnectionFactory() {
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnectionFactory was loaded by " + HessianURLConnectionFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void setHessianProxyFactory(HessianProxyFactory hessianProxyFactory) {
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnectionFactory was loaded by " + HessianURLConnectionFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public HessianConnection open(URL url) throws IOException {
		// The IOException declared by open is never thrown here; the RuntimeException bypasses
		// catch blocks written only for IOException.
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnectionFactory was loaded by " + HessianURLConnectionFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}
