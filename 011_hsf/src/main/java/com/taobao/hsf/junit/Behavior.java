package com.taobao.hsf.junit;

/**
 * Hooks run before and after the tests, plus the class lookup they rely on.
 */
interface Behavior {
	/**
	 * Do something before the tests are run.
	 */
	void before();

	/**
	 * Do something after the tests are run.
	 */
	void after();

	/**
	 * Load class {@code name}.
	 * 
	 * @param name
	 *            Name of the class.
	 * @return Class {@code name}.
	 * @throws ClassNotFoundException
	 *             If the lookup fails.
	 */
	Class loadClass(String name) throws ClassNotFoundException;
}
