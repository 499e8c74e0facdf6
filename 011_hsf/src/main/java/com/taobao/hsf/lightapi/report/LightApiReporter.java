package com.taobao.hsf.lightapi.report;

import com.taobao.hsf.logger.LoggerInit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reports, once a process, that the framework was started through the light API.
 */
public class LightApiReporter {

	private final AtomicBoolean reported = new AtomicBoolean(false);

	public void doReport() {
		if (reported.compareAndSet(false, true)) {
			LoggerInit.LOGGER.info("LightApi started, framework classes from "
					+ LightApiReporter.class.getClassLoader());
		}
	}
}
