/*
 * Public listener for config-client exception events, built from service metadata. Both the
 * constructor and onEvent throw a RuntimeException naming this class's loader, so no event is ever
 * handled.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.exception.ExcEvent;
import com.taobao.config.client.exception.ExcListener;
import com.taobao.hsf.model.metadata.ServiceMetadata;

public class PublishExtListener implements ExcListener {

	/**
	 * The metadata argument is never stored; with this as the only constructor, no instance can be
	 * made.
	 */
	public PublishExtListener(ServiceMetadata serviceMetadata) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.PublishExtListener was loaded by " +
				PublishExtListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void onEvent(ExcEvent excEvent) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.PublishExtListener was loaded by " +
				PublishExtListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
