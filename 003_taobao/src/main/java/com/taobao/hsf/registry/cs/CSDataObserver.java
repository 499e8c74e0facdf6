/*
 * Abstract observer that extends the config client's incremental data observer and also accepts
 * weight updates. Both handlers shown, handleWeight and handleData, throw a RuntimeException that
 * names this class's loader instead of processing anything. The single- and multi-cluster
 * observers inherit both throwing handlers, because neither of them overrides these two methods.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.SubIncDataObserver;
import com.taobao.config.client.SubWeightDataObserver;

import java.util.List;
import java.util.Map;

public abstract class CSDataObserver extends SubIncDataObserver implements SubWeightDataObserver {

	/**
	 * The data ID and the weight map, keyed by string with Double values, are never read.
	 */
	public void handleWeight(String dataId, Map<String, Double> weightData) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.CSDataObserver was loaded by " +
				CSDataObserver.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void handleData(String dataId, List<Object> data) {
		throw new RuntimeException("com.taobao.hsf.registry.cs.CSDataObserver was loaded by " +
				CSDataObserver.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
				"Can not load this fake sdk class. please refer to " +
				"http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}
