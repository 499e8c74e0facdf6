/*
 * Raw Callable whose call throws a RuntimeException naming this class's loader instead of
 * returning a Publisher; constructing it succeeds, only calling it fails.
 */
package com.taobao.hsf.invocation;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

final class RxInvocationHelper$1 implements Callable {
	public Publisher call() throws Exception {
		throw new RuntimeException("com.taobao.hsf.invocation.RxInvocationHelper$1 was loaded by " + RxInvocationHelper$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
}
