/*
 * Every constructor and the static build method throw a RuntimeException naming the class loader
 * of this class, so no instance is created and no protocol chain is built.
 */
package com.taobao.hsf.protocol;

import com.taobao.hsf.model.metadata.ServiceMetadata;

public class ProtocolInterceptorChainBuilder {

	public ProtocolInterceptorChainBuilder() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ProtocolInterceptorChainBuilder was loaded by ")
				.append(ProtocolInterceptorChainBuilder.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());

	}

	/**
	 * build throws before reading the metadata, so callers get this exception rather than a
	 * Protocol whatever protocols the service has.
	 */
	public static Protocol build(ServiceMetadata metadata) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ProtocolInterceptorChainBuilder was loaded by ")
				.append(ProtocolInterceptorChainBuilder.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

}
