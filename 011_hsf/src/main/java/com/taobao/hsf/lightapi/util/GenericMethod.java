package com.taobao.hsf.lightapi.util;

/**
 * One generic call: the method's name, its parameter type names and the arguments.
 */
public class GenericMethod {

	private final String methodName;

	private final String[] argsType;

	private final Object[] argsVal;

	public GenericMethod(String methodName, String[] argsType, Object[] argsVal) {
		this.methodName = methodName;
		this.argsType = argsType;
		this.argsVal = argsVal;
	}

	public String getMethodName() {
		return methodName;
	}

	public String[] getArgsType() {
		return argsType;
	}

	public Object[] getArgsVal() {
		return argsVal;
	}
}
