/*
 * Every constructor and method here, including those of the inner handler, throws a
 * RuntimeException instead of doing protocol work, so no call on this class returns normally. The
 * message names the class loader that loaded the class, read through getClassLoader(), and says
 * another container is expected to load it; a null loader is appended as the text null. The chain
 * builder that wraps several protocols in this class constructs it whenever a service does not
 * have exactly one protocol, so for such services that build ends in this exception.
 */
package com.taobao.hsf.protocol;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.List;

public class MultiplexingProtocol  implements Protocol {

	/**
	 * The protocols list is never read or stored because the throw comes first, so no instance can
	 * be created and every instance method below is unreachable through an object.
	 */
	public MultiplexingProtocol(List<Protocol> protocols) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.MultiplexingProtocol was loaded by ")
				.append(MultiplexingProtocol.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());

	}

	@Override
	public List<ServiceURL> export(ServiceMetadata metadata, InvocationHandler handler) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.MultiplexingProtocol was loaded by ")
				.append(MultiplexingProtocol.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * The exception is unchecked, so callers of unexport and the other methods need no catch
	 * clause and get no compile-time hint of the failure.
	 */
	@Override
	public void unexport(ServiceMetadata metadata) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.MultiplexingProtocol was loaded by ")
				.append(MultiplexingProtocol.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * refer declares an InvocationHandler result but completes only by throwing, so callers never
	 * receive a handler to invoke.
	 */
	@Override
	public InvocationHandler refer(ServiceMetadata metadata) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.MultiplexingProtocol was loaded by ")
				.append(MultiplexingProtocol.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	@Override
	public void unrefer(ServiceMetadata metadata) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.MultiplexingProtocol was loaded by ")
				.append(MultiplexingProtocol.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	@Override
	public List<String> getSupportedProtocol() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.MultiplexingProtocol was loaded by ")
				.append(MultiplexingProtocol.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * accept does no parsing, so a malformed url string gives the same exception as a well-formed
	 * one.
	 */
	@Override
	public ServiceURL accept(ServiceMetadata metadata, String url) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.MultiplexingProtocol was loaded by ")
				.append(MultiplexingProtocol.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * A private inner class needs an enclosing MultiplexingProtocol, and since the outer
	 * constructor always throws, none exists to create it from.
	 */
	private class ProtocolMultiplexingInvocationHandler implements InvocationHandler {

		@Override
		public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
			// The message uses the binary name with $ and the loader of the nested class, read
			// separately from the outer one's.
			throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.MultiplexingProtocol$ProtocolMultiplexingInvocationHandler was loaded by ")
					.append(ProtocolMultiplexingInvocationHandler.class.getClassLoader()).append(
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
					.toString());
		}

		/**
		 * add takes a protocol and its handler as a pair but throws without recording either.
		 */
		public void add(Protocol protocol, InvocationHandler handler) {
			throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.MultiplexingProtocol$ProtocolMultiplexingInvocationHandler was loaded by ")
					.append(ProtocolMultiplexingInvocationHandler.class.getClassLoader()).append(
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
					.toString());
		}

	}

}
