/*
 * Pairs parallel arrays of argument type names and argument values for an HTTP RPC call.
 */
package com.taobao.hsf.remoting.http;

public class HttpRpcArguments {
	private String[] argsTypes;
	private Object[] argsObjects;

	public HttpRpcArguments(String[] argsTypes, Object[] argsObjects) {
		super();
		this.argsTypes = argsTypes;
		this.argsObjects = argsObjects;
	}

	public String[] getArgsTypes() {
		return argsTypes;
	}

	public Object[] getArgsObjects() {
		return argsObjects;
	}

	/**
	 * Builds a new instance with two zero-length arrays, so a no-argument call gets empty arrays
	 * rather than nulls.
	 */
	public static HttpRpcArguments Null() {
		return new HttpRpcArguments(new String[0], new Object[0]);
	}
}
