/*
 * A ThreadLocal of BytesWrapper-to-string maps whose initialValue throws a RuntimeException naming
 * its class loader, so get() fails on any thread that has no value set.
 */
package com.taobao.hsf.io.common;

import java.util.Map;

final class ThreadLocalCache$2
		extends ThreadLocal<Map<ThreadLocalCache.BytesWrapper, String>> {

	protected Map<ThreadLocalCache.BytesWrapper, String> initialValue() {
		throw new RuntimeException(("com.taobao.hsf.io.common.ThreadLocalCache$2 was loaded by "
				+ ThreadLocalCache$2.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}

}
