/*
 * Keeps a registry of request processors keyed by the string each returns from interest(), and
 * looks one up by request class name. The first processor registered for a key is kept.
 */
package com.taobao.hsf.remoting.adaptor.tbremoting;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProcessorUtil {
	private static final Logger LOGGER = LoggerInit.LOGGER;
	private ConcurrentHashMap<String, RequestProcessor<?>> processors = new ConcurrentHashMap<String, RequestProcessor<?>>();

	public void registerProcessor(RequestProcessor<?> processor) {
		// On a duplicate key putIfAbsent returns the earlier processor and leaves it in place, so
		// the new one is dropped and only a warning with a fresh stack trace is logged.
		if (null != processors.putIfAbsent(processor.interest(), processor)) {
			LOGGER.warn("不能重复注册Processor[" + processor.interest() + ", "
					+ processor + "].", new Exception());
		}
	}

	public Map<String, RequestProcessor<?>> getProcessors() {
		return this.processors;
	}

	@SuppressWarnings("unchecked")
	public <T> RequestProcessor<T> findProcessor(String appRequestClazzName) {
		return (RequestProcessor<T>) this.processors.get(appRequestClazzName);
	}

}
