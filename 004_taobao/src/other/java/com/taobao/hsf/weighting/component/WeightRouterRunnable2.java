/*
 * A package-private Runnable whose run throws a RuntimeException naming WeightRouter$2 and this
 * class's loader.
 */
package com.taobao.hsf.weighting.component;

class WeightRouterRunnable2 implements Runnable {
	/**
	 * It can be constructed; the failure comes only when run executes.
	 */
	@Override
	public void run() {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.component.WeightRouter$2 was loaded by " +
						WeightRouterRunnable2.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}
}
