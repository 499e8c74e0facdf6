/*
 * Comparator over Router values whose compare throws a RuntimeException naming its class loader.
 * Any sort using it fails as soon as two routers are compared, while a sort of zero or one element
 * never calls it.
 */
package com.taobao.hsf.cluster;

import java.util.Comparator;

final class HeadRouter$1 implements Comparator<Router> {

	@Override
	public int compare(Router r1, Router r2) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.HeadRouter$1 was loaded by ").append(HeadRouter$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
