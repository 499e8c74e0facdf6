/*
 * Declares a string-keyed presence check and a value lookup.
 */
package com.taobao.hsf.remoting.service;

/**
 * <p>支持从URL上取值</p>
 */
public interface URLParam {
	boolean hasParam(String key);

	String getParam(String key);
}
