/*
 * Every member of this abstract AbstractDelegateProtocolInterceptor throws a RuntimeException
 * whose message holds the class name and the class loader it came from. Each subclass constructor
 * calls this constructor first, so no subclass can be instantiated either, whatever it overrides.
 * No call is forwarded to a next Protocol.
 */
package com.taobao.hsf.protocol;

import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;

public abstract class AbstractDelegateProtocolInterceptor implements ProtocolInterceptor {
	/**
	 * Nothing in this class writes the field, because setProtocol throws before any assignment, so
	 * it keeps its default of null.
	 */
	protected Protocol protocol;

	/**
	 * This is where building a subclass fails. DelayPublishProtocolInterceptor,
	 * FilterProtocolInterceptor and CodeployProtocolInterceptor reach this line through their
	 * implicit super() call, so the message names this class.
	 */
	public AbstractDelegateProtocolInterceptor() {
		throw new RuntimeException(new StringBuilder().append(AbstractDelegateProtocolInterceptor.class.getName()).append(" was loaded by ").append(AbstractDelegateProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	@Override
	public void setProtocol(Protocol protocol) {
		// setProtocol accepts no Protocol; it ignores the argument and raises the exception
		// instead.
		throw new RuntimeException(new StringBuilder().append(AbstractDelegateProtocolInterceptor.class.getName()).append(" was loaded by ").append(AbstractDelegateProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	@Override
	public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
		// export returns no list of ServiceURL, not even an empty one; the caller gets the
		// exception.
		throw new RuntimeException(new StringBuilder().append(AbstractDelegateProtocolInterceptor.class.getName()).append(" was loaded by ").append(AbstractDelegateProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * unexport has its throw on the signature line, but it behaves like every other method here.
	 */
	@Override
	public void unexport(ServiceMetadata serviceMetadata) {throw new RuntimeException(new StringBuilder().append(AbstractDelegateProtocolInterceptor.class.getName()).append(" was loaded by ").append(AbstractDelegateProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	@Override
	public InvocationHandler refer(ServiceMetadata serviceMetadata) {
	    // refer yields no InvocationHandler, so a consumer reference cannot be built through this
	    // class.
	    throw new RuntimeException(new StringBuilder().append(AbstractDelegateProtocolInterceptor.class.getName()).append(" was loaded by ").append(AbstractDelegateProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	@Override
	public void unrefer(ServiceMetadata serviceMetadata) {
	    // unrefer fails the same way, so there is no teardown path either.
	    throw new RuntimeException(new StringBuilder().append(AbstractDelegateProtocolInterceptor.class.getName()).append(" was loaded by ").append(AbstractDelegateProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

    @Override
    public List<String> getSupportedProtocol() {
        // getSupportedProtocol returns no protocol names; it never produces a list.
        throw new RuntimeException(new StringBuilder().append(AbstractDelegateProtocolInterceptor.class.getName()).append(" was loaded by ").append(AbstractDelegateProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ServiceURL accept(ServiceMetadata serviceMetadata, String url) {
        // accept does not turn the url string into a ServiceURL; it throws before reading either
        // argument.
        throw new RuntimeException(new StringBuilder().append(AbstractDelegateProtocolInterceptor.class.getName()).append(" was loaded by ").append(AbstractDelegateProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
