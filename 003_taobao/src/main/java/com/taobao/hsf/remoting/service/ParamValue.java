package com.taobao.hsf.remoting.service;

/**
 * FixedParamValue is the implementation shown, and each of its methods throws.
 */
public interface ParamValue {
		/**
		 * get n-th param value
		 */
		String getN(int n);

		/**
		 * get the n of specified key
		 */
		int getIndex(String key);

		/**
		 * get the default val
		 */
		String defaultVal();
	}
