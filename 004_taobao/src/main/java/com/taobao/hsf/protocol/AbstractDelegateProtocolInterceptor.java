/*
 * Forwards every ProtocolInterceptor call unchanged to the Protocol given through setProtocol. A
 * subclass overrides only the steps it changes and keeps pass-through for the rest. setProtocol
 * must run before any other call, because each forwarding method reads the protocol field.
 */
package com.taobao.hsf.protocol;

import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;

/**
 * Base of the protocol interceptors: every call goes on to the next protocol of the chain unless
 * a subclass overrides it.
 */
public abstract class AbstractDelegateProtocolInterceptor implements ProtocolInterceptor {

	/**
	 * The field is protected so that overrides can call the next protocol themselves.
	 */
	protected Protocol protocol;

	@Override
	public void setProtocol(Protocol protocol) {
		this.protocol = protocol;
	}

	@Override
	public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
		// The list comes straight from the next protocol, without wrapping or copying here.
		return protocol.export(serviceMetadata, invocationHandler);
	}

	@Override
	public void unexport(ServiceMetadata serviceMetadata) {
		protocol.unexport(serviceMetadata);
	}

	@Override
	public InvocationHandler refer(ServiceMetadata serviceMetadata) {
		return protocol.refer(serviceMetadata);
	}

	@Override
	public void unrefer(ServiceMetadata serviceMetadata) {
		protocol.unrefer(serviceMetadata);
	}

    @Override
    public List<String> getSupportedProtocol() {
        return protocol.getSupportedProtocol();
    }

    @Override
    public ServiceURL accept(ServiceMetadata serviceMetadata, String url) {
        return protocol.accept(serviceMetadata, url);
    }
}
