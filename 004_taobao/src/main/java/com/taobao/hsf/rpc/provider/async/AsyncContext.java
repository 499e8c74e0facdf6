/*
 * Each constructor and method, static or not, throws a RuntimeException instead of doing any work,
 * so no instance can be built and no call returns normally. The message is put together at throw
 * time from AsyncContext.class.getClassLoader() and names the loader that picked up this class.
 * Through string concatenation, a null loader shows as the text null.
 */
package com.taobao.hsf.rpc.provider.async;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.SettableFuture;

public class AsyncContext {

	/**
	 * Both arguments are ignored. Because of the throw, no caller ever holds an AsyncContext made
	 * here, so the instance methods below cannot be reached from any object this constructor
	 * yields.
	 */
	public AsyncContext(SettableFuture<RPCResult> rpcResultSettableFuture, Invocation invocation) {
		throw new RuntimeException(
				"com.taobao.hsf.rpc.provider.async.AsyncContext was loaded by " + AsyncContext.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Being static, it needs no instance to fail; a caller that reaches it gets the loader message
	 * rather than a context.
	 */
	public static AsyncContext startAsync() {
		throw new RuntimeException(
				"com.taobao.hsf.rpc.provider.async.AsyncContext was loaded by " + AsyncContext.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void write(Object msg) {
		throw new RuntimeException(
				"com.taobao.hsf.rpc.provider.async.AsyncContext was loaded by " + AsyncContext.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * It never returns true or false; the filter name and the throwable are not read before the
	 * exception.
	 */
	public boolean closeAsync(String finallyFilterName, Throwable e) {
		throw new RuntimeException(
				"com.taobao.hsf.rpc.provider.async.AsyncContext was loaded by " + AsyncContext.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void signalContextSwitch() {
		throw new RuntimeException(
				"com.taobao.hsf.rpc.provider.async.AsyncContext was loaded by " + AsyncContext.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Like startAsync, this static check fails by throwing rather than by answering false.
	 */
	public static boolean isAsyncStart() {
		throw new RuntimeException(
				"com.taobao.hsf.rpc.provider.async.AsyncContext was loaded by " + AsyncContext.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void saveInContext() {
		throw new RuntimeException(
				"com.taobao.hsf.rpc.provider.async.AsyncContext was loaded by " + AsyncContext.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
