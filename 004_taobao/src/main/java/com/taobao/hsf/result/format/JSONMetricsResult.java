/*
 * Declares static helpers whose parameters are consumer or provider metrics, or a single Meter or
 * Timer, and whose return types are JSONObject or Map. The consumer forms can be narrowed to a
 * service, or to a service and a method signature. Every helper and the constructor throws a
 * RuntimeException. Its message names this class's class loader and says the container should load
 * it. There are no fields, so nothing is shared and no call order matters. Each call fails before
 * reading its arguments.
 */
package com.taobao.hsf.result.format;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.metrics.Meter;
import com.alibaba.metrics.Timer;
import com.taobao.hsf.support.ConsumerMetrics;
import com.taobao.hsf.support.ProviderMetrics;

import java.util.Map;

public class JSONMetricsResult {
	/**
	 * Throws, so no instance can be made. The helpers are static and are reached through the class
	 * name.
	 */
	public JSONMetricsResult() {
		throw new RuntimeException(
				"com.taobao.hsf.result.format.JSONMetricsResult was loaded by "
						+ com.taobao.hsf.result.format.JSONMetricsResult.class
								.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Null and non-null metrics behave alike: the throw comes before any use of the argument.
	 */
	public static JSONObject getJsonConsumerMetricsResult(ConsumerMetrics consumerMetrics) {
		throw new RuntimeException(
				"com.taobao.hsf.result.format.JSONMetricsResult was loaded by "
						+ com.taobao.hsf.result.format.JSONMetricsResult.class
								.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution."); 
	}
	
	/**
	 * The overload taking only a service name and the one that also takes a method signature are
	 * picked by argument count. Both throw the same exception.
	 */
	public static JSONObject getConsumerServiceMetrics(ConsumerMetrics consumerMetrics,String serviceName) {
		throw new RuntimeException(
				"com.taobao.hsf.result.format.JSONMetricsResult was loaded by "
						+ com.taobao.hsf.result.format.JSONMetricsResult.class
								.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution."); 
	}
	
	
	/**
	 * The signature string is never parsed, so its format is not checked here.
	 */
	public static JSONObject getConsumerServiceMetrics(ConsumerMetrics consumerMetrics,String serviceName,String methodSignture) {
		throw new RuntimeException(
				"com.taobao.hsf.result.format.JSONMetricsResult was loaded by "
						+ com.taobao.hsf.result.format.JSONMetricsResult.class
								.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution."); 
	}
	

	/**
	 * The provider side declares only the whole-result form and a per-service form, with no
	 * per-method overload.
	 */
	public static JSONObject getJsonProviderMetricsResult(ProviderMetrics providerMetrics) {
		throw new RuntimeException(
				"com.taobao.hsf.result.format.JSONMetricsResult was loaded by "
						+ com.taobao.hsf.result.format.JSONMetricsResult.class
								.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution."); 
	}
	
	/**
	 * Same failure as the consumer per-service form. The service name is not looked up.
	 */
	public static JSONObject getProviderServiceMetrics(ProviderMetrics providerMetrics,String serviceName) {
		throw new RuntimeException(
				"com.taobao.hsf.result.format.JSONMetricsResult was loaded by "
						+ com.taobao.hsf.result.format.JSONMetricsResult.class
								.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution."); 
		
	}
	
	

	/**
	 * Declared to return a map of String to Object for one Meter. The Meter is never read.
	 */
	public static Map<String,Object> getMeterMap(Meter m){
		throw new RuntimeException(
				"com.taobao.hsf.result.format.JSONMetricsResult was loaded by "
						+ com.taobao.hsf.result.format.JSONMetricsResult.class
								.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution."); 
	}

	
	
	/**
	 * The Timer is never read. The call throws before any map exists.
	 */
	public static Map<String, Object> getTimerMap(Timer timer) {
		throw new RuntimeException(
				"com.taobao.hsf.result.format.JSONMetricsResult was loaded by "
						+ com.taobao.hsf.result.format.JSONMetricsResult.class
								.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution."); 
	}
	
	

}
