/*
 * Builds one HSF provider bean through a fluent chain and publishes it. newProvider must come
 * first and only once per instance; every other method checks this through checkInited. publish
 * initializes the bean on its first call only, and offline unregisters it.
 */
package com.taobao.hsf.lightapi;

import com.taobao.hsf.app.spring.util.HSFSpringProviderBean;
import com.taobao.hsf.lightapi.util.LightConstant;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fluent wrapper around one HSFSpringProviderBean: newProvider, then service, version, impl, then
 * publish; offline takes the service down again.
 */
public class ProviderService {

	private HSFSpringProviderBean provider;

	private AtomicBoolean inited = new AtomicBoolean(false);

	private AtomicBoolean published = new AtomicBoolean(false);

	public ProviderService newProvider() {
		// compareAndSet lets one caller create the bean; any later call throws MULTI_INIT.
		if (!inited.compareAndSet(false, true)) {
			throw new RuntimeException(LightConstant.MULTI_INIT);
		}
		provider = new HSFSpringProviderBean();
		return this;
	}

	public ProviderService service(String service) {
		checkInited();
		provider.setServiceInterface(service);
		return this;
	}

	public ProviderService version(String version) {
		checkInited();
		provider.setServiceVersion(version);
		return this;
	}

	public ProviderService group(String group) {
		checkInited();
		provider.setServiceGroup(group);
		return this;
	}

	public ProviderService impl(Object target) {
		checkInited();
		provider.setTarget(target);
		return this;
	}

	public void publish() {
		checkInited();
		// Later calls skip init and return quietly.
		if (published.compareAndSet(false, true)) {
			try {
				provider.init();
			} catch (Exception e) {
				throw new RuntimeException(LightConstant.PUB_FAIL, e);
			}
		}
	}

	public void offline() {
		checkInited();
		provider.unregister();
	}

	private void checkInited() {
		// provider stays null until newProvider runs.
		if (!inited.get()) {
			throw new RuntimeException(LightConstant.NOT_INIT_BEAN);
		}
	}
}
