package com.taobao.hsf.protocol;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;

/**
 * Builds the protocol a service is exported and referred through: the registered protocol
 * interceptors, the first outermost, in front of the service's protocols.
 */
public class ProtocolInterceptorChainBuilder {

	/**
	 * A service with one protocol ends the chain in it; several are joined by a
	 * MultiplexingProtocol.
	 */
	public static Protocol build(ServiceMetadata metadata) {
		List<Protocol> protocols = metadata.getProtocols();
		Protocol protocol = protocols.size() == 1 ? protocols.get(0) : new MultiplexingProtocol(protocols);
		List<ProtocolInterceptor> interceptors = HSFServiceContainer.getInstances(ProtocolInterceptor.class);
		for (int i = interceptors.size() - 1; i >= 0; i--) {
			ProtocolInterceptor interceptor = interceptors.get(i);
			interceptor.setProtocol(protocol);
			protocol = interceptor;
		}
		return protocol;
	}
}
