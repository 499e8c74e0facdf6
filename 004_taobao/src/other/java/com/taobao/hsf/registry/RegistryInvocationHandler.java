/*
 * Declares a registry invocation interceptor whose constructor and every method throw a
 * RuntimeException, so no instance is ever created and no call returns a value. Each throw builds
 * its message at that moment with a StringBuilder, appending the class loader that defined this
 * class, so the failure report shows which loader picked the class up. The class holds no fields
 * and shares no state, and call order cannot matter because construction already fails.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.cluster.HeadRouter;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ProtocolAware;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * An invocation interceptor that also receives its ServiceMetadata and Protocol and has start and
 * stop methods. Every entry point throws, so none of these roles works outside the Pandora
 * Container.
 */
public class RegistryInvocationHandler extends AbstractInvocationHandlerInterceptor
		implements ServiceMetadataAware, ProtocolAware, LifeCycle {
	public RegistryInvocationHandler() {
		// The parent constructor runs to completion first, as Java requires, so any work it does
		// happens before the throw below.
		super();
		// The condition is the constant true, so the throw runs on every construction, and neither
		// a caller nor a subclass constructor can finish building an instance.
		if (true) {
			// The message includes the actual class loader, which shows where the class came from.
			throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryInvocationHandler was loaded by ").append(RegistryInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
		}
	}

	/**
	 * Throws, so a caller gets neither a HeadRouter list nor null.
	 */
	public List<HeadRouter> getStrategies() {
		// getClassLoader() returns null when the bootstrap loader defined the class, and
		// StringBuilder.append then writes the text "null" into the message instead of failing.
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryInvocationHandler was loaded by ").append(RegistryInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Both refer and unrefer are declared to return int, but they throw before any value exists.
	 * Callers cannot rely on a result.
	 */
	public int refer() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryInvocationHandler was loaded by ").append(RegistryInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	public int unrefer() {
		// The same message is thrown as from refer, so nothing is released and the two calls
		// cannot be told apart by their exceptions.
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryInvocationHandler was loaded by ").append(RegistryInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The exception is thrown synchronously before any ListenableFuture exists, so callers see it
	 * from the invoke call itself and not as a failed future.
	 */
	@Override
	public ListenableFuture<RPCResult> invoke(Invocation invoke) throws Throwable {
		// The invoke argument is never read, so a null invocation produces the same exception as a
		// real one.
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryInvocationHandler was loaded by ").append(RegistryInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Start does no setup, so a caller that drives the LifeCycle gets this exception directly from
	 * start.
	 */
	@Override
	public void start() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryInvocationHandler was loaded by ").append(RegistryInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Stop also throws, so any shutdown path that calls stop has to expect this exception.
	 */
	@Override
	public void stop() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryInvocationHandler was loaded by ").append(RegistryInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The protocol is never stored, because the class has no field to hold it and the throw comes
	 * first.
	 */
	@Override
	public void setProtocol(Protocol protocol) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryInvocationHandler was loaded by ").append(RegistryInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The metadata argument is ignored, so passing null or a complete ServiceMetadata makes no
	 * difference to the outcome.
	 */
	@Override
	public void setServiceMetadata(ServiceMetadata serviceMetadata) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.RegistryInvocationHandler was loaded by ").append(RegistryInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
