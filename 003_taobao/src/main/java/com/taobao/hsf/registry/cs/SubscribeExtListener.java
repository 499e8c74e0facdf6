/*
 * Package-private config-client exception listener with an implicit constructor, so instances can
 * be made, but onEvent throws a RuntimeException naming this class's loader.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.exception.ExcEvent;
import com.taobao.config.client.exception.ExcListener;

class SubscribeExtListener implements ExcListener {

	public void onEvent(ExcEvent excEvent) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.SubscribeExtListener was loaded by " +
				SubscribeExtListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
