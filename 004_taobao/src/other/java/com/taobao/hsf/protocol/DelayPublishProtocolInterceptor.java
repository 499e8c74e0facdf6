/*
 * DelayPublishProtocolInterceptor overrides only export, and both that method and its constructor
 * throw a RuntimeException naming the class and its class loader. Its superclass constructor
 * throws first, so construction fails with the parent's message.
 */
package com.taobao.hsf.protocol;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;

@Order(100)
public class DelayPublishProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

	/**
	 * This body is never reached, because the implicit super() call to
	 * AbstractDelegateProtocolInterceptor throws before it starts.
	 */
	public DelayPublishProtocolInterceptor() {
	    throw new RuntimeException(new StringBuilder().append(DelayPublishProtocolInterceptor.class.getName()).append(" was loaded by ").append(DelayPublishProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	@Override
	public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
	    // export makes no readiness check and returns no list.
	    throw new RuntimeException(new StringBuilder().append(DelayPublishProtocolInterceptor.class.getName()).append(" was loaded by ").append(DelayPublishProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

}
