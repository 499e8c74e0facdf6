/*
 * Publishes, withdraws and subscribes to service metadata. publish keeps one Publisher per unique
 * service name in a synchronized map, and unregister removes and withdraws it; republish runs
 * unregister then publish. subscribe loads a rules config keyed by the unique name plus .RULES and
 * splits it into routing and flow-control rules for the address service. It then registers a
 * subscriber whose notifications replace that service's address list. The address and
 * configuration services come in through setters and must be set before publish or subscribe need
 * them.
 */
package com.taobao.hsf.model.metadata.component;

import com.taobao.config.client.Publisher;
import com.taobao.config.client.PublisherRegistrar;
import com.taobao.config.client.PublisherRegistration;
import com.taobao.config.client.Subscriber;
import com.taobao.config.client.SubscriberDataObserver;
import com.taobao.config.client.SubscriberRegistrar;
import com.taobao.config.client.SubscriberRegistration;
import com.taobao.diamond.manager.DiamondManager;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.diamond.manager.impl.DefaultDiamondManager;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.model.metadata.service.MetadataService;
import com.taobao.hsf.route.service.AddressService;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.hsf.util.StringSplitter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

public class MetadataComponent implements MetadataService {

    private static Log LOGGER = LoggerInit.LOGGER;

    private static final String PUBLISHER_PREFIX = "HSFProvider-";

    private static final String SUBSCRIBER_PREFIX = "HSFSubscriber-";

    private static final String RULES_SUFFIX = ".RULES";

    private AddressService addressService = null;

    private ConfigurationService configService = null;

    /**
     * Maps unique service name to its Publisher; a null value marks a registration in progress,
     * and containsKey still counts it, so publish returns early for that name.
     */
    private Map<String, Publisher<String>> publishers = new HashMap<String, Publisher<String>>();

    public void publish(ServiceMetadata metadata) {
        String serviceUniqueName = metadata.getUniqueName();

        // Check and placeholder insert share one lock so only the first caller for a name
        // registers; later callers return at once, even while that registration is still running.
        synchronized (publishers) {
            if (publishers.containsKey(serviceUniqueName)) {
                return;
            }
            // 避免同时注册导致的并发出现
            publishers.put(serviceUniqueName, null);
        }

        // 注册目标服务并缓存Publisher
        Publisher<String> publisher = null;
        // If doPublish throws, the finally block drops the placeholder so a later publish can
        // retry; the exception still propagates to the caller.
        try {
            publisher = doPublish(metadata);
        } finally {
            if (publisher == null) {
                synchronized (publishers) {
                    publishers.remove(serviceUniqueName);
                }
            }
        }

        // Replaces the placeholder with the live Publisher so unregister can find and withdraw it.
        synchronized (publishers) {
            publishers.put(serviceUniqueName, publisher);
        }

    }

    /**
     * 将服务的地址和版本等数据重新进行发布
     */
    public boolean republish(ServiceMetadata metadata) {
        // Null metadata returns false without touching the cache; otherwise true is returned once
        // publish returns.
        if (metadata == null) {
            LOGGER.info("[Metadata Component] Service metadata can not be null.");
            return false;
        }
        // 发布前，先反发布
        unregister(metadata);

        // Because unregister has just removed the cached entry, publish does not stop at its
        // containsKey check and sends fresh data.
        publish(metadata);

        // 发布完成
        String message = MessageFormat.format(
                "[Metadata Component] Service [{0}] published done.", metadata.getUniqueName());
        LOGGER.info(message);
        return true;
    }

    public void setAddressService(AddressService addressService) {
        this.addressService = addressService;
    }

    public void setConfigService(ConfigurationService configService) {
        this.configService = configService;
    }

    public void subscribe(ServiceMetadata metadata) {
        // 发布在服务名+RULES下面的规则应用
        final String serviceUniqueName = metadata.getUniqueName();

        String dataId = serviceUniqueName + RULES_SUFFIX;

        String group = metadata.getGroup();

        String configInfo = null;

        // Any failure while creating the manager or reading rules is only logged, and the
        // subscriber registration below still runs.
        try {
            // 绑定Diamond，规则变更时重新注册
            DiamondManager diamondManager = new DefaultDiamondManager(group,
                    dataId, new ManagerListenerAdapter() {
                        // Called on later rule changes; each call re-applies the whole rule text
                        // for the same service.
                        @Override
                        public void receiveConfigInfo(String configInfo) {
                            registerRule(serviceUniqueName, configInfo);
                        }
                    });
            // 先尝试获取相关的配置信息
            configInfo = diamondManager
                    .getAvailableConfigureInfomation(2000L);
            // 如果获取配置信息失败，则以更长的超时再次尝试
            if (configInfo == null) {
                // Retries once with a 5000 ms timeout; if both reads return null, registerRule
                // only logs an empty-rule warning.
                configInfo = diamondManager
                        .getAvailableConfigureInfomation(5000L);
            }
            registerRule(serviceUniqueName, configInfo);
        } catch (Throwable t) {
            String message = MessageFormat.format(
                    "[Metadata Component] Process rules failed, rules [{0}], {1} ", configInfo, t);
            LOGGER.error(message, t);
        }

        // 绑定ConfigServer
        String cs_subscriberId = SUBSCRIBER_PREFIX + serviceUniqueName;

        // Subscribes with id HSFSubscriber-<name> to data keyed by the unique name, within the
        // metadata's group.
        SubscriberRegistration cs_registration = new SubscriberRegistration(
                cs_subscriberId, serviceUniqueName);
        cs_registration.setGroup(group);

        // Register subscriber by subscriber registration.
        Subscriber cs_subscriber = SubscriberRegistrar
                .register(cs_registration);

        // set observer, handle notify.
        cs_subscriber.setDataObserver(new SubscriberDataObserver() {
            // Each notification logs the received addresses, then hands them to the address
            // service as the complete list for that dataId; a null list becomes an empty list.
            public void handleData(String dataId, List<Object> datas) {
                StringBuilder sb = new StringBuilder();
                if (null != datas) {
                    for (Object provider : datas) {
                        // Elements are cast to String, so a non-String entry throws
                        // ClassCastException inside the observer.
                        sb.append("  >>> ").append((String) provider).append(
                                "\n");
                    }
                }
                // Message pattern filled with the dataId and the address lines built above.
                String message = "\u670d\u52a1\u540d[{0}]\u53ef\u8c03\u7528\u7684\u76ee\u6807\u5730\u5740\u5217\u8868\u4e3a:\n{1}";
                String outputMessage = MessageFormat.format(message, dataId,
                        sb.toString());
                LOGGER.warn(outputMessage);
                List<String> urls = new ArrayList<String>();
                if (null != datas) {
                    for (Object serviceUrl : datas) {
                        urls.add((String) serviceUrl);
                    }
                }
                addressService.setServiceAddresses(dataId, urls);

            }
        });

    }

    /**
     * Only a real Publisher is removed; a null placeholder from an in-progress publish stays in
     * the map and nothing is withdrawn.
     */
    public void unregister(ServiceMetadata metadata) {
        String serviceUniqueName = metadata.getUniqueName();
        Publisher<String> publisher;
        synchronized (publishers) {
            publisher = publishers.get(serviceUniqueName);
            if (publisher != null) {
                publishers.remove(serviceUniqueName);
            }
        }
        if (publisher != null) {
            // Unregistration runs outside the lock so a slow registrar call does not block other
            // publish or unregister calls.
            PublisherRegistrar.unregister(publisher);

            String message = MessageFormat.format(
                    "[Metadata Component] Service [{0}] unregistered done.", serviceUniqueName);
            LOGGER.info(message);
        }
    }

    /**
     * Clears the reference only if it is the instance currently held, so unbinding an older
     * service keeps a newer one.
     */
    public void unsetAddressService(AddressService addressService) {
        if (this.addressService == addressService) {
            this.addressService = null;
        }
    }

    public void unsetConfigService(ConfigurationService configService) {
        if (this.configService == configService) {
            this.configService = null;
        }
    }

    /**
     * Builds the published value from the configured server port and the metadata, registers
     * Publisher HSFProvider-<name> in the metadata's group, and sends the value once.
     */
    private Publisher<String> doPublish(ServiceMetadata metadata) {
        String serviceUniqueName = metadata.getUniqueName();

        // configService must already be set; the port it returns becomes part of the published
        // value.
        String data = HSFServiceTargetUtil.getTarget(configService
                .getHSFServerPort(), metadata);

        String publisherId = PUBLISHER_PREFIX + serviceUniqueName;

        PublisherRegistration<String> registration = new PublisherRegistration<String>(
                publisherId, serviceUniqueName);

        registration.setGroup(metadata.getGroup());

        Publisher<String> publisher = PublisherRegistrar.register(registration);

        publisher.publish(data);

        return publisher;
    }

    private void registerRule(String serviceUniqueName, String rawRule) {

        // Null or empty text, for example when both fetches time out, only logs a warning and
        // leaves existing rules unchanged.
        if (rawRule == null || rawRule.length() == 0) {
            String message = MessageFormat.format(
                    "[Metadata Component] Received empty rule for service [{0}].", serviceUniqueName);
            LOGGER.warn(message);
            return;
        }

        // 接收到规则
        String message = MessageFormat.format(
                "[Metadata Component] Received rule for service [{0}]: {1}.", serviceUniqueName, rawRule);
        LOGGER.warn(message);

        // 先进行解析
        StringSplitter splitter = new StringSplitter(rawRule, new String[] {
                "flowControl@", "Groovy_v200907@" });

        // Each marker found sets its own rule: routing text goes to setServiceRouteRule and
        // flow-control text to setFlowControlRule; text with neither marker changes nothing.
        if (splitter.has("Groovy_v200907@")) {
            String routingRule = splitter.get("Groovy_v200907@");
            addressService.setServiceRouteRule(serviceUniqueName, routingRule);
        }

        if (splitter.has("flowControl@")) {
            String flowControlRule = splitter.get("flowControl@");
            addressService.setFlowControlRule(serviceUniqueName, flowControlRule);
        }
    }
}
