/*
 * Subscribes to a remote service's address list and makes synchronous calls to it by method name,
 * using a shared HSFServiceMetaData that the constructor and setters fill. The setters must run
 * before init, because init reads the metadata's unique name and group when it registers a
 * subscriber whose data observer comes from ServiceAddressMgr. After that, invoke picks an
 * address, either the fixed target or a random provider from ServiceAddressMgr. It then gets a
 * Client with up to three tries, sends an HSFRequest and either returns the application response
 * or throws HSFException.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.config.client.Subscriber;
import com.taobao.config.client.SubscriberRegistrar;
import com.taobao.config.client.SubscriberRegistration;
import com.taobao.hsf.consumer.impl.ServiceAddressMgr;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.HSFServiceMetaData;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.hsf.util.LoggerInit;
import com.taobao.remoting.Client;
import com.taobao.remoting.RemotingException;
import com.taobao.remoting.impl.DefaultConnectionManager;
import com.taobao.remoting.serialize.RemoteProtocolVersion;

import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

public class SuperHSFSpringConsumerBeanTop {

	private static Log log = LoggerInit.LOGGER;
	/**
	 * Caps both the connection attempts in invoke and the address lookups in serviceTarget.
	 */
	private static final int RETRY_TIMES = 3;
	private static final Random random = new Random();
	private static final String SUBSCRIBER_PREFFIX = "HSFSubscriber-";

	private HSFServiceMetaData metadata = new HSFServiceMetaData();

	/**
	 * Defaults are version "1.0.0", group "HSF" and a "default" importer with empty properties,
	 * and the setters can override them before init.
	 */
	public SuperHSFSpringConsumerBeanTop() {
		metadata.setVersion("1.0.0");
		metadata.setGroup("HSF");
		metadata.addImporter("default", new Properties());
	}

	public void init() throws Exception {
		try {
			// The unique name is used twice: as the data id, and with the prefix added, as the
			// subscriber id.
			String serviceName = metadata.getUniqueName();
			String dataId = serviceName;
			String subscriberId = SUBSCRIBER_PREFFIX + serviceName;
			SubscriberRegistration registration = new SubscriberRegistration(subscriberId, dataId);
			if(null != metadata.getGroup()) {
				registration.setGroup(metadata.getGroup());
			}
			Subscriber subscriber = SubscriberRegistrar.register(registration);
			subscriber.setDataObserver(ServiceAddressMgr.getInstance().getObserver(serviceName));

			StringBuilder logBuilder = new StringBuilder();
			logBuilder.append("TOP成功设置对服务接口【");
			logBuilder.append(metadata.getInterfaceName());
			logBuilder.append("】服务版本【");
			logBuilder.append(metadata.getVersion());
			logBuilder.append("】的服务的调用");
			log.warn(logBuilder.toString());
		} catch (Exception e) {
			StringBuilder logBuilder = new StringBuilder();
			logBuilder.append("TOP设置对接口【");
			logBuilder.append(metadata.getInterfaceName());
			logBuilder.append("】版本【");
			logBuilder.append(metadata.getVersion());
			logBuilder.append("】的服务的调用失败");
			log.error(logBuilder.toString(), e);
			// The exception is logged and then rethrown, so whoever calls init still sees the
			// failure.
			throw e;
		}
	}

	/**
	 * HSF服务同步调用.
	 */
	public Object invoke(String methodName, String[] parameterTypes, Object[] args) throws HSFException {

		if (log.isTraceEnabled()) {
			log.trace("开始进行同步调用，所调用的目标服务为："
					+ metadata.getUniqueName());
		}
		
		String address = this.serviceTarget();
		if (StringUtils.isBlank(address)) {
			throw new HSFException("没有找到目标服务[" + this.metadata.getUniqueName() + "]的地址.");
		}
		Client client = null;
		// Stops at the first non-null client or after three attempts; each exception is logged and
		// that attempt is discarded.
		for (int i = 0; null == client && i < RETRY_TIMES; ++i) {
			try {
				client = DefaultConnectionManager.getInstance().get("_HSF",
						HSFServiceTargetUtil.formatTargetURL(address));
			} catch (Exception e) {
				log.warn(e.getMessage(), e);
				client = null;
			}
		}
		if (null == client) {
			throw new HSFException("无法连接目标服务[" + this.metadata.getUniqueName() + "]的地址.");
		}
		HSFRequest request = new HSFRequest();
		request.setTargetServiceUniqueName(this.metadata.getUniqueName());
		request.setMethodName(methodName);
		request.setMethodArgSigs(parameterTypes);
		request.setMethodArgs(args);
		HSFResponse hsfResp = null;
		// A RemotingException is rethrown as an HSFException that carries only its message.
		try {
			hsfResp = (HSFResponse) client.invoke(request, (byte) 3);
		} catch (RemotingException re) {
			log.warn(re.getMessage(), re);
			throw new HSFException(re.getMessage());
		}

		// An error response throws an HSFException with the error message passed as both
		// arguments.
		if (hsfResp.isError()) {
			throw new HSFException(hsfResp.getErrorMsg(), hsfResp.getErrorMsg());
		}

		Object appResp = hsfResp.getAppResponse();
		return appResp;
	}

	public void setInterfaceName(String interfaceName) {
		metadata.setInterfaceName(interfaceName);
	}

	public String getInterfaceName() {
		return this.metadata.getInterfaceName();
	}

	public void setVersion(String version) {
		metadata.setVersion(version);
	}

	public String getVersion() {
		return metadata.getVersion();
	}

	public void setTarget(String target) {
		// A null or whitespace-only target is ignored, so any target set earlier stays in place.
		if (null != target && !"".equals(target.trim())) {
			metadata.addProperty("target", target);
		}
	}

	public String getTarget() {
		return metadata.getProperty("target");
	}

	public void setImporterType(String importerType) {
		// Adds another importer next to the "default" one from the constructor instead of
		// replacing it.
		metadata.addImporter(importerType, new Properties());
	}

	public void setAsyncallMethods(List<String> asyncallMethods) {
		// Any failure, including a null list, is wrapped in an IllegalArgumentException.
		try {
			for(String method : asyncallMethods) {
				metadata.addAsyncallMethod(method);
			}
		} catch(Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * 服务分组信息
	 */
	public void setGroup(String group) {
		metadata.setGroup(group);
	}

	public String getGroup() {
		return metadata.getGroup();
	}

	/**
	 * 优先使用指定的target, 否则从服务地址中随机选取一个
	 */
	private String serviceTarget() {
		String targetURL = null;
		// A fixed target is returned as it is and skips the protocol registration below.
		if (!StringUtils.isBlank(this.getTarget())) {
			return getTarget();
		}

		// Repeats the lookup while the address is still blank, at most three times; with three
		// providers, nextInt(3) picks index 0, 1 or 2.
		for (int i = 0; StringUtils.isBlank(targetURL) && i < RETRY_TIMES; ++i) {
			String[] providers = ServiceAddressMgr.getInstance().getServiceAddress(
					this.metadata.getUniqueName());
			if (providers.length == 0) {
				targetURL = null;
			} else if (providers.length == 1) {
				targetURL = providers[0];
			} else {
				int index = random.nextInt(providers.length);
				targetURL = providers[index];
			}
		}

		if (!StringUtils.isBlank(targetURL)) {
			// An address with no underscore counts as the old protocol, and its host is registered
			// or removed accordingly.
			if (isOldProtocol(targetURL)) {
				RemoteProtocolVersion.registerOldProtocolHost(targetIP(targetURL));
			} else {
				RemoteProtocolVersion.removeOldProtocolHost(targetIP(targetURL));
			}
		}

		return targetURL;
	}

	private String targetIP(String targetURL) {
		int idx = targetURL.indexOf(":");
		return targetURL.substring(0, idx);
	}

	private boolean isOldProtocol(String url) {
		return !url.contains("_");
	}
}
