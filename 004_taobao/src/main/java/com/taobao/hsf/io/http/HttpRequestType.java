/*
 * An enum with no constants, so no instance of it can exist. Its type() and contentType() methods
 * throw a RuntimeException that names the class loader that loaded the enum.
 */
package com.taobao.hsf.io.http;

/**
 * 调用类型
 */
public enum HttpRequestType {
	/**
	 * This semicolon ends an empty constant list.
	 */
	;
	
	public String type() {
		throw new RuntimeException(("com.taobao.hsf.io.http.HttpRequestType was loaded by " + HttpRequestType.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}
	
	public String contentType() {
		throw new RuntimeException(("com.taobao.hsf.io.http.HttpRequestType was loaded by " + HttpRequestType.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}
}
