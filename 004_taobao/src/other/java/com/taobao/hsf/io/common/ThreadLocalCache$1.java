/*
 * A ThreadLocal of string-to-bytes maps whose initialValue throws a RuntimeException naming its
 * class loader, so get() fails on any thread that has no value set.
 */
package com.taobao.hsf.io.common;

import java.util.Map;

final class ThreadLocalCache$1 extends ThreadLocal<Map<String, byte[]>> {

	@Override
	protected Map<String, byte[]> initialValue() {
		throw new RuntimeException(("com.taobao.hsf.io.common.ThreadLocalCache$1 was loaded by "
				+ ThreadLocalCache$1.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}

}
