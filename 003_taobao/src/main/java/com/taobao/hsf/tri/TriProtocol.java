/*
 * Declares a protocol class registered under the name "tri" whose constructor and every method,
 * including toString, throw a RuntimeException instead of doing any work. Each message is built
 * the same way: the class's fully qualified name, then " was loaded by ", then the class loader
 * that defined the class, then fixed text saying it must be loaded by a specific container.
 * Whichever member is reached first therefore reports which loader picked up this copy of the
 * class. Because the constructor throws, calling new TriProtocol() never yields an instance.
 */
package com.taobao.hsf.tri;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * The annotation value and PROTOCOL_HEAD below are the same literal "tri".
 */
@Name("tri")
public class TriProtocol implements Protocol {
    public static final String PROTOCOL_HEAD = "tri";

    /**
     * Public, static and not final, so any code can reassign it; as a reference field it holds
     * null until something assigns it.
     */
    public static List<String> SUPPORTED_PROTOCOL;

    /**
     * getClassLoader() returns null for a class defined by the bootstrap loader;
     * StringBuilder.append(Object) then writes the text "null", so the message is still built and
     * the exception still thrown.
     */
    public TriProtocol() {
        throw new RuntimeException(new StringBuilder().append(TriProtocol.class.getName()).append(" was loaded by ").append(TriProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Fails before reading serviceMetadata or invocationHandler, so passing null for either makes
     * no difference to the outcome.
     */
    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        throw new RuntimeException(new StringBuilder().append(TriProtocol.class.getName()).append(" was loaded by ").append(TriProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void registerProvider(ServiceMetadata serviceMetadata) {
    	throw new RuntimeException(new StringBuilder().append(TriProtocol.class.getName()).append(" was loaded by ").append(TriProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void unexport(ServiceMetadata serviceMetadata) {
    	throw new RuntimeException(new StringBuilder().append(TriProtocol.class.getName()).append(" was loaded by ").append(TriProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(TriProtocol.class.getName()).append(" was loaded by ").append(TriProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void unrefer(ServiceMetadata serviceMetadata) {
    	throw new RuntimeException(new StringBuilder().append(TriProtocol.class.getName()).append(" was loaded by ").append(TriProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public List<String> getSupportedProtocol() {
    	throw new RuntimeException(new StringBuilder().append(TriProtocol.class.getName()).append(" was loaded by ").append(TriProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

	@Override
	public ServiceURL accept(ServiceMetadata serviceMetadata, String address) {
		throw new RuntimeException(new StringBuilder().append(TriProtocol.class.getName()).append(" was loaded by ").append(TriProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * Because toString throws too, string concatenation, String.valueOf or logging of an instance
	 * raises the same exception instead of printing it.
	 */
	@Override
	public String toString() {
		throw new RuntimeException(new StringBuilder().append(TriProtocol.class.getName()).append(" was loaded by ").append(TriProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
