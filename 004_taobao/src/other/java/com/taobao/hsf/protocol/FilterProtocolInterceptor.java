/*
 * FilterProtocolInterceptor overrides only refer, and both refer and the constructor throw a
 * RuntimeException with the class name and class loader. The superclass constructor runs and
 * throws first, so the error seen at construction names AbstractDelegateProtocolInterceptor.
 */
package com.taobao.hsf.protocol;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Order(501)
public class FilterProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
	public FilterProtocolInterceptor() {
	    throw new RuntimeException(new StringBuilder().append(FilterProtocolInterceptor.class.getName()).append(" was loaded by ").append(FilterProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	@Override
	public InvocationHandler refer(ServiceMetadata serviceMetadata) {
	    // refer builds no filter chain and never calls the next protocol; it throws before reading
	    // serviceMetadata.
	    throw new RuntimeException(new StringBuilder().append(FilterProtocolInterceptor.class.getName()).append(" was loaded by ").append(FilterProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
