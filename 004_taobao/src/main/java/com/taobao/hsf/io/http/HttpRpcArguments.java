/*
 * Pairs a call's argument type names with their values and keeps the given arrays as they are.
 * Null() builds an instance with two empty arrays.
 */
package com.taobao.hsf.io.http;

/**
 * 调用参数
 */
public class HttpRpcArguments {

	private final String[] argsTypes;

	private final Object[] argsObjects;

	public HttpRpcArguments(String[] argsTypes, Object[] argsObjects) {
		this.argsTypes = argsTypes;
		this.argsObjects = argsObjects;
	}

	public String[] getArgsTypes() {
		return argsTypes;
	}

	public Object[] getArgsObjects() {
		return argsObjects;
	}

	public static HttpRpcArguments Null() {
		return new HttpRpcArguments(new String[0], new Object[0]);
	}
}
