/*
 * Registry registered under the name "cs" through the Name annotation. It extends the mesh
 * registry base and implements the registry and application-model-aware interfaces. It overrides
 * the register, unregister, subscribe and unsubscribe hooks, the application model setter and the
 * mesh support query. Every one of these, like the public no-arg constructor, throws a
 * RuntimeException whose message names this class's loader. The constructor throws, so any code
 * that creates an instance, directly or by reflection, gets that exception before
 * setApplicationModel or any hook can be called.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractMeshRegistry;
import com.taobao.hsf.registry.RawAddressListener;
import com.taobao.hsf.registry.Registry;

import java.util.List;

@Name("cs")
public class ConfigServerRegistry extends AbstractMeshRegistry implements Registry, ApplicationModelAware {

	/**
	 * This is the only constructor, so there is no way to get an instance that skips the throw.
	 */
	public ConfigServerRegistry() {
		throw new RuntimeException("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by " +
				ConfigServerRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void doRegister(ServiceMetadata meta, List<ServiceURL> urls) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by " +
				ConfigServerRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void doUnregister(ServiceMetadata meta) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by " +
				ConfigServerRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void doSubscribe(Protocol protocol, ServiceMetadata meta, RawAddressListener rawAddressListener) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by " +
				ConfigServerRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void doUnsubscribe(Protocol protocol, ServiceMetadata meta, RawAddressListener rawAddressListener) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by " +
				ConfigServerRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void setApplicationModel(ApplicationModel am) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by " +
				ConfigServerRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public boolean supportMesh() {
		throw new RuntimeException("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by " +
				ConfigServerRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
