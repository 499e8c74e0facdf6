/*
 * Declares a holder for a call's argument type names, argument values and an int timeout, with a
 * Null() factory. The constructor, each getter and Null() throw a RuntimeException that names the
 * class loader that loaded the class. No fields are declared, so nothing passed in is kept.
 */
package com.taobao.hsf.io.http;

/**
 * 调用参数
 */
public class HttpRpcArguments {
	
	/**
	 * The timeout, like the two arrays, is never stored, because the constructor throws before
	 * doing anything else.
	 */
	public HttpRpcArguments(String[] argsTypes, Object[] argsObjects, int timeout) {
		throw new RuntimeException(("com.taobao.hsf.io.http.HttpRpcArguments was loaded by " + HttpRpcArguments.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}
	
	public String[] getArgsTypes() {
		throw new RuntimeException(("com.taobao.hsf.io.http.HttpRpcArguments was loaded by " + HttpRpcArguments.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}

	public Object[] getArgsObjects() {
		throw new RuntimeException(("com.taobao.hsf.io.http.HttpRpcArguments was loaded by " + HttpRpcArguments.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}
	
	/**
	 * Null() also throws, so not even an empty instance can be obtained.
	 */
	public static HttpRpcArguments Null() {
		throw new RuntimeException(("com.taobao.hsf.io.http.HttpRpcArguments was loaded by " + HttpRpcArguments.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

	/**
	 * getTimeout() declares an int result but throws on every call, so callers never get a timeout
	 * value.
	 */
	public int getTimeout() {
		throw new RuntimeException(("com.taobao.hsf.io.http.HttpRpcArguments was loaded by " + HttpRpcArguments.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}

}
