/*
 * Declares a protocol interceptor, ordered at 490 through the Order annotation, that extends the
 * delegate interceptor base and overrides export, unexport, refer and unrefer. None of these
 * methods does any work, and neither does the constructor. Each throws a RuntimeException whose
 * message names the class loader that loaded this class and the container that should load it.
 * This class has only one constructor, and any subclass must call it, so it throws before any
 * instance exists. As a result, none of the four overrides can ever run on this class or on a
 * subclass.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(490)
public class MeshRegistryProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
	/**
	 * Public, static and not final, so any code can reassign it; it is null here and nothing in
	 * this class reads it.
	 */
	public static String MESH_REGISTRY_INVOCATION_HANDLER_KEY = null;

	public MeshRegistryProtocolInterceptor() {
		// The message calls getClassLoader on this class, so the text shows which loader picked it
		// up; being unchecked, the exception needs no throws clause on callers.
		throw new RuntimeException("com.taobao.hsf.registry.MeshRegistryProtocolInterceptor was loaded by " +
				MeshRegistryProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
		// The metadata and handler are never read; no URL list is built or returned.
		throw new RuntimeException("com.taobao.hsf.registry.MeshRegistryProtocolInterceptor was loaded by " +
				MeshRegistryProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void unexport(ServiceMetadata serviceMetadata) {
		throw new RuntimeException("com.taobao.hsf.registry.MeshRegistryProtocolInterceptor was loaded by " +
				MeshRegistryProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public InvocationHandler refer(ServiceMetadata serviceMetadata) {
		throw new RuntimeException("com.taobao.hsf.registry.MeshRegistryProtocolInterceptor was loaded by " +
				MeshRegistryProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void unrefer(ServiceMetadata serviceMetadata) {
		throw new RuntimeException("com.taobao.hsf.registry.MeshRegistryProtocolInterceptor was loaded by " +
				MeshRegistryProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
