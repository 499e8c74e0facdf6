package com.taobao.hsf.lightapi.util;

/**
 * How a method is called asynchronously: "future", or "callback" with the listener's class.
 */
public class AsynType {

	private final String type;

	private final Class<?> listenerClass;

	public AsynType(String type) {
		this(type, null);
	}

	public AsynType(String type, Class<?> listenerClass) {
		this.type = type;
		this.listenerClass = listenerClass;
	}

	public String getType() {
		return type;
	}

	public Class<?> getListenerClass() {
		return listenerClass;
	}
}
