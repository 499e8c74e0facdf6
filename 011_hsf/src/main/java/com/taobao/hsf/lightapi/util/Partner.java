package com.taobao.hsf.lightapi.util;

import com.taobao.hsf.cluster.HeadRouter;
import com.taobao.hsf.common.Env;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.RegistryInvocationHandler;
import com.taobao.hsf.registry.RegistryProtocolInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The light API's reach into the framework: the run mode, and the addresses a consumer knows.
 */
public class Partner {

	/**
	 * Test run mode ("hsf.run.mode" 0), in which a consumer may be pointed at one address.
	 */
	public static void setRunModeToTest() {
		System.setProperty(Env.HSF_RUN_MODE_KEY, "0");
	}

	/**
	 * "host:port" of every address the consumer of uniqueName has received.
	 */
	public static List<String> allAddresses(String uniqueName) {
		List<String> addresses = new ArrayList<String>();
		ConsumerServiceModel model = ApplicationModel.instance().getConsumedServiceModel(uniqueName);
		RegistryInvocationHandler handler = model == null ? null : (RegistryInvocationHandler) model.getMetadata()
				.getAttachment(RegistryProtocolInterceptor.REGISTRY_INVOCATION_HANDLER_KEY);
		if (handler != null) {
			for (HeadRouter router : handler.getStrategies()) {
				List<ServiceURL> urls = router.getServiceURLs();
				if (urls != null) {
					for (ServiceURL url : urls) {
						addresses.add(url.getHost() + ":" + url.getPort());
					}
				}
			}
		}
		return addresses;
	}
}
