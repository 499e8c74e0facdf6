package com.taobao.hsf.protocol;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder;
import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * Comes right after the registry's interceptor (500), so the consumer's after-cluster filters run
 * on each call to the address the cluster chose.
 */
@Order(501)
public class FilterProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

	@Override
	public InvocationHandler refer(ServiceMetadata serviceMetadata) {
		return RPCAfterFilterBuilder.buildInvokerChain(protocol.refer(serviceMetadata), serviceMetadata);
	}
}
