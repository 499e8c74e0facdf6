/*
 * Declares an ExecutorManager that resolves thread pools per service, but its constructor, every
 * method and its inner RefHolder constructor each throw a RuntimeException naming the class
 * loader. Construction always fails, so the instance methods cannot be reached on a normally built
 * object. Only the two public string constants remain usable.
 */
package com.taobao.hsf.executor;

import com.taobao.hsf.threadpool.ExecutorManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public class DynamicExecutorManager implements ExecutorManager {

	/**
	 * These static final String constants are compile-time constants, so other code can read them
	 * without creating an instance and without running the throwing constructor.
	 */
	public static final String CONFIG_KEY_SUFFIX = ".EXECUTOR_RULE";
	public static final String CONFIG_GROUP = "DEFAULT_GROUP";

	/**
	 * Neither the default rule nor the factory is kept, and nothing is created from them.
	 */
	public DynamicExecutorManager(ExecutorRule.ExecutorRuleItem defaultRule, ExecutorFactory factory) {
		throw new RuntimeException(
				"com.taobao.hsf.executor.DynamicExecutorManager was loaded by " + DynamicExecutorManager.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No per-service lookup or fallback to a default executor happens; the call throws for any
	 * service, including null.
	 */
	@Override
	public ThreadPoolExecutor getExecutor(String service) {
		throw new RuntimeException(
				"com.taobao.hsf.executor.DynamicExecutorManager was loaded by " + DynamicExecutorManager.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public ThreadPoolExecutor getDefaultExecutor() {
		throw new RuntimeException(
				"com.taobao.hsf.executor.DynamicExecutorManager was loaded by " + DynamicExecutorManager.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
	
	/**
	 * The two dimension counts are ignored, so any values, including zero or negative ones, reach
	 * the same throw.
	 */
	@Override
	public void allocateExecutor(String service, int sendCPUDimension, int sendIODimension) {
		throw new RuntimeException(
				"com.taobao.hsf.executor.DynamicExecutorManager was loaded by " + DynamicExecutorManager.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
	
	/**
	 * No list is returned, not even an empty one.
	 */
	@Override
	public List<String> getExecutorIDs() {
		throw new RuntimeException(
				"com.taobao.hsf.executor.DynamicExecutorManager was loaded by " + DynamicExecutorManager.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * RefHolder is a non-static inner class, so creating one needs an enclosing
	 * DynamicExecutorManager, which cannot be built, and its own constructor throws as well.
	 */
	private class RefHolder {
		/**
		 * The default executor and both maps are ignored; nothing is stored.
		 */
		public RefHolder(ThreadPoolExecutor defaultExecutor, Map<String, ThreadPoolExecutor> executorMap,
				Map<String, ExecutorRule.ExecutorRuleItem> ruleMap) {
			throw new RuntimeException(
					"com.taobao.hsf.executor.DynamicExecutorManager$RefHolder was loaded by " + RefHolder.class.getClassLoader()
							+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
		}
	}

}
