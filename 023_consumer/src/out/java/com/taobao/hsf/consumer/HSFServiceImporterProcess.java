/*
 * Wires consumer proxies once the JBoss server reports that it has started. start subscribes this
 * bean to the server MBean's notifications. The started notification then initializes logging and
 * walks the consumer metadata list. For each service it builds an invocation handler, installs it
 * on the Spring target, and registers a configuration subscriber that feeds provider updates into
 * the handler. Any service that fails is logged and then removed from the list.
 * setHSFConfiguration must be called before that notification, because the handler is built from
 * configuration values.
 */
package com.taobao.hsf.consumer;

import com.taobao.config.client.Subscriber;
import com.taobao.config.client.SubscriberRegistrar;
import com.taobao.config.client.SubscriberRegistration;
import com.taobao.hsf.HSFServiceMetadatas;
import com.taobao.hsf.app.spring.HSFSpringHandler;
import com.taobao.hsf.configuration.HSFConfigurationMBean;
import com.taobao.hsf.consumer.impl.HSFServiceConsumerInvocationHandler;
import com.taobao.hsf.domain.HSFServiceMetaData;
import com.taobao.hsf.notify.client.NotifyManager;
import com.taobao.hsf.notify.client.NotifyManagerBean;
import com.taobao.hsf.provider.impl.HSFSocketServerMBean;
import com.taobao.hsf.util.LoggerInit;
import com.taobao.hsf.util.UniqId;

import java.util.ArrayList;
import java.util.List;

import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import org.apache.commons.logging.Log;
import org.jboss.mx.util.MBeanProxyExt;
import org.jboss.system.ServiceMBeanSupport;

public class HSFServiceImporterProcess extends ServiceMBeanSupport implements HSFServiceImporterProcessMBean, NotificationListener {

	private static Log log = LoggerInit.LOGGER;
	private static final String		GROUPID_SUFFIX				= "#SENDER";
	private static final String		SERVER_MBEAN_NAME			= "jboss.system:type=Server";
	private static final String		SOCKETSERVER_MBEAN_NAME 	= "hsf:service=socketserver";
	private static final String		STARTED_MESSAGE				= "org.jboss.system.server.started";
	private HSFConfigurationMBean configuration;
	private static final String  DEFAULT_TOPIC = "HSF";
	private static final String SUBSCRIBER_PREFFIX = "HSFSubscriber-";

	@SuppressWarnings("all")
    public void start() throws Exception {
		ObjectName serverName = new ObjectName(SERVER_MBEAN_NAME);

		// The null filter and handback deliver every server notification here, and
		// handleNotification selects the started event by type itself.
		server.addNotificationListener(serverName, this, null, null);
	}

	/**
	 * If this is never set, reading the profiler and run mode throws inside the per-service try,
	 * so every service is logged as failed and removed.
	 */
	public void setHSFConfiguration(HSFConfigurationMBean configuration) {
		this.configuration = configuration;
	}

	@SuppressWarnings("all")
    public void handleNotification(Notification notification, Object handback) {
		// The type is trimmed before comparison, so surrounding whitespace still matches, while a
		// null notification or null type is ignored.
		if(null==notification||null==notification.getType()||(!STARTED_MESSAGE.equals(notification.getType().trim())))
		{
			return;
		}

		LoggerInit.initHsfLogFromBizLog();
		com.taobao.remoting.util.LoggerInit.initRemotingLogFromBizLog();

		List<HSFServiceMetaData> metadatas = HSFServiceMetadatas.getConsumerMetadatas();
		// Failures are gathered here and removed after the loop, because removing during the
		// for-each would throw ConcurrentModificationException.
		List<HSFServiceMetaData> delMetadatas = new ArrayList<HSFServiceMetaData>();

		if (0==metadatas.size()) {
			return;
		}

		NotifyManagerBean notifyManager = null;
		for (HSFServiceMetaData serviceMetaData:metadatas) {
			try {
				if (serviceMetaData.isExistReliableCall()) {
					List<String> topics = new ArrayList<String>();
					topics.add(DEFAULT_TOPIC);
					
					notifyManager = new NotifyManagerBean();
					notifyManager.setPublishTopics(topics);
					// The group id is a hash of the service's unique name plus "#SENDER", so each
					// reliable-call service publishes on the HSF topic under its own group.
					String groupId  = UniqId.getInstance().hashString(serviceMetaData.getUniqueName()); 
					notifyManager.setGroupId(groupId + GROUPID_SUFFIX);
					notifyManager.setName("HSFReliableCall");
					notifyManager.setDescription("HSF Reliable Call based on Notify");
					// The manager is initialized before the handler is built, because the handler
					// receives it.
					notifyManager.init();
				}

                // The target must be an HSFSpringHandler, otherwise the cast throws and the catch
                // below marks this service as failed.
                HSFServiceConsumerInvocationHandler ivkHandler = getInvocationHandler(serviceMetaData,configuration.getConsumerProfiler(), configuration.getRunmode(),notifyManager);
                ((HSFSpringHandler) serviceMetaData.getTarget()).
                        _setHSFHandler(ivkHandler);
                
                //进行订阅用户的订阅操作
                String serviceName = serviceMetaData.getUniqueName();
                String cs_dataId = serviceName;
                // The data id is the unique name itself, and the subscriber id prefixes it, so a
                // name "x" gives subscriber "HSFSubscriber-x".
                String cs_subscriberId = SUBSCRIBER_PREFFIX + serviceName;
                SubscriberRegistration cs_registration = new SubscriberRegistration(cs_subscriberId , cs_dataId );
                // The group is set only when the metadata has one; otherwise the registration
                // keeps its own default.
                if(serviceMetaData.getGroup() != null){
                    cs_registration.setGroup(serviceMetaData.getGroup());
                }
                Subscriber cs_subscriber = SubscriberRegistrar.register(cs_registration);
                // Provider data pushed through this subscription reaches the handler's providers
                // listener, which connects routing to live configuration.
                cs_subscriber.setDataObserver(ivkHandler.getProvidersListener());

				StringBuilder logBuilder = new StringBuilder();
				logBuilder.append("成功设置对服务接口【");
				logBuilder.append(serviceMetaData.getInterfaceName());
				logBuilder.append("】服务版本【");
				logBuilder.append(serviceMetaData.getVersion());
				logBuilder.append("】的服务的调用");
				log.warn(logBuilder.toString());
			} catch (Exception e) {
				StringBuilder logBuilder = new StringBuilder();
				logBuilder.append("设置对接口【");
				logBuilder.append(serviceMetaData.getInterfaceName());
				logBuilder.append("】版本【");
				logBuilder.append(serviceMetaData.getVersion());
				logBuilder.append("】的服务的调用失败");
				log.error(logBuilder.toString(),e);
				delMetadatas.add(serviceMetaData);
			}
		}

		// Each failed service leaves the metadata list and gets an error log pointing to the
		// earlier exception.
		for (HSFServiceMetaData serviceMetaData:delMetadatas) {
			metadatas.remove(serviceMetaData);
			StringBuilder logBuilder = new StringBuilder();
			logBuilder.append("调用服务接口【");
			logBuilder.append(serviceMetaData.getInterfaceName());
			logBuilder.append("】服务版本【");
			logBuilder.append(serviceMetaData.getVersion());
			logBuilder.append("】的配置信息未注册，请查看日志中的异常信息");
			log.error(logBuilder.toString());
		}
	}

    @SuppressWarnings("all")
	private HSFServiceConsumerInvocationHandler getInvocationHandler(HSFServiceMetaData metadata,int consumerProfiler, int runmode, NotifyManager notifyManager) throws Exception{
		HSFSocketServerMBean socketServer = null;
		try {
			// The proxy reaches the socket server MBean through the MBean server inherited from
			// ServiceMBeanSupport, and a malformed name propagates to the caller.
			socketServer = (HSFSocketServerMBean)MBeanProxyExt.create(HSFSocketServerMBean.class, SOCKETSERVER_MBEAN_NAME, server);
		}
		catch(MalformedObjectNameException e) {
			throw e;
		}

		return new HSFServiceConsumerInvocationHandler(metadata,socketServer,notifyManager,consumerProfiler, runmode);
	}
}
