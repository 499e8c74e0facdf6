package com.taobao.hsf.protocol;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.Collections;
import java.util.List;

/**
 * Holds back the export of a service that is not ready to publish (delayed publish); the
 * provider exports it again once it is made ready.
 */
@Order(100)
public class DelayPublishProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

	@Override
	public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
		if (!serviceMetadata.isReadyToPublish()) {
			return Collections.emptyList();
		}
		return protocol.export(serviceMetadata, invocationHandler);
	}
}
