/*
 * Publishes service class definitions and runtime information to Redis as JSON strings, acting as
 * a Dubbo MetadataReport whose other report methods do nothing or return null. For the matching
 * provider, storeProviderMetadata schedules a one-off class-info publish ten seconds later. The
 * first store call of either kind flips the static processed flag and starts two daily tasks on
 * one shared single-thread scheduler. Class info is written under the service unique name plus
 * ".Metadata" and runtime info under the publishing host plus ".RuntimeInfo", each expiring after
 * two days. deleteRuntimeInfo removes the runtime key again.
 */
package com.taobao.hsf.metadata.store;

import com.google.gson.Gson;
import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.config.HSFConfigs;
import com.taobao.hsf.info.model.RuntimeInfo;
import com.taobao.hsf.info.util.JedisPool;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.ClassInfoCollector;
import com.taobao.hsf.metadata.service.ExtendServiceDefinition;
import com.taobao.hsf.metadata.service.RuntimeInfoCollector;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.threadpool.impl.NamedThreadFactory;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.metadata.definition.model.ServiceDefinition;
import org.apache.dubbo.metadata.report.MetadataReport;
import org.apache.dubbo.metadata.report.identifier.MetadataIdentifier;
import org.apache.dubbo.metadata.report.identifier.ServiceMetadataIdentifier;
import org.apache.dubbo.metadata.report.identifier.SubscriberMetadataIdentifier;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.model.ProviderModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;

import redis.clients.jedis.Jedis;

public class HSFRedisMetadataReport implements MetadataReport {

    private final static Logger LOGGER = LoggerInit.LOGGER;

    private final static Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    /**
     * Seconds before the first daily run, read from the system property
     * hsf.metadata.store.initial-delay, with a default of 600 (ten minutes).
     */
    private static final int INITIAL_DELAY = Integer.getInteger("hsf.metadata.store.initial-delay", 600);

    private static final int ONE_DAY_IN_SECONDS = 60 * 60 * 24;

    private static final String RUNTIME_INFO_SUFFIX = ".RuntimeInfo";

    private static final String METADATA_SUFFIX = ".Metadata";

    /**
     * Static and shared by every instance, so the two daily tasks are scheduled once per JVM even
     * when several reports are created. compareAndSet lets only one caller start them, even if
     * provider and consumer stores race.
     */
    static final AtomicBoolean processed = new AtomicBoolean(false);

    /**
     * A single thread runs both the one-off and the daily tasks one after another, so a slow Redis
     * call delays whatever is queued behind it.
     */
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("HSF-RuntimeInfo-Publisher"));

    private ClassInfoCollector classInfoCollector = ExtensionLoader.getExtensionLoader(ClassInfoCollector.class).getDefaultExtension();

    private JedisPool jedisPool = ExtensionLoader.getExtensionLoader(JedisPool.class).getDefaultExtension();

    /**
     * Holds the most recently constructed report; each new instance overwrites it.
     */
    public static HSFRedisMetadataReport INSTANCE;

    private RuntimeInfoCollector runtimeInfoCollector = ExtensionLoader.getExtensionLoader(RuntimeInfoCollector.class).getDefaultExtension();

    /**
     * The URL is not used; the Redis connection comes from the JedisPool extension instead.
     */
    public HSFRedisMetadataReport(URL reportServerURL) {
        INSTANCE = this;
    }

    @Override
    public void storeProviderMetadata(MetadataIdentifier providerMetadataIdentifier,
                                      ServiceDefinition serviceDefinition) {
        // The interface, group and version form the key under which the provider model is looked
        // up. If no provider is registered under it, no one-off publish happens, but the daily
        // tasks below still start.
        String serviceKey = URL.buildKey(providerMetadataIdentifier.getServiceInterface(),
                providerMetadataIdentifier.getGroup(), providerMetadataIdentifier.getVersion());
        ProviderModel providerModel = ApplicationModel.getProviderModel(serviceKey);
        if (providerModel != null) {
            // The captured ProviderModel is read ten seconds later, not at call time.
            scheduler.schedule(() -> {
                publishClassInfo(providerModel.getServiceMetadata());
            }, 10, TimeUnit.SECONDS);
        }
        // This is the same guarded start as in storeConsumerMetadata, and whichever of the two
        // runs first starts the tasks.
        if (processed.compareAndSet(false, true)) {
            LOGGER.info("HSF-RuntimeInfo-Publisher started.");
            // Each task runs first after INITIAL_DELAY and then every 86400 seconds. With the
            // default delay that is at 10 minutes, then at 24 h 10 min, and so on.
            scheduler.scheduleAtFixedRate(new ClassInfoRunner(), INITIAL_DELAY, ONE_DAY_IN_SECONDS, TimeUnit.SECONDS);
            scheduler.scheduleAtFixedRate(new RuntimeInfoPublisher(), INITIAL_DELAY, ONE_DAY_IN_SECONDS, TimeUnit.SECONDS);
        }
    }

    @Override
    public void storeConsumerMetadata(MetadataIdentifier consumerMetadataIdentifier,
                                      Map<String, String> serviceParameterMap) {
        if (processed.compareAndSet(false, true)) {
            LOGGER.info("HSF-RuntimeInfo-Publisher started.");
            scheduler.scheduleAtFixedRate(new ClassInfoRunner(), INITIAL_DELAY, ONE_DAY_IN_SECONDS, TimeUnit.SECONDS);
            scheduler.scheduleAtFixedRate(new RuntimeInfoPublisher(), INITIAL_DELAY, ONE_DAY_IN_SECONDS, TimeUnit.SECONDS);
        }
    }

    @Override
    public void saveServiceMetadata(ServiceMetadataIdentifier serviceMetadataIdentifier, URL url) {
        return;
    }

    @Override
    public void removeServiceMetadata(ServiceMetadataIdentifier serviceMetadataIdentifier) {
        return;
    }

    /**
     * This returns null rather than an empty list, and the other getters below do the same, so
     * callers must handle null.
     */
    @Override
    public List<String> getExportedURLs(ServiceMetadataIdentifier
                                                servicemMetadataIdentifier) {
        return null;
    }

    @Override
    public void saveSubscribedData(SubscriberMetadataIdentifier subscriberMetadataIdentifier, Collection<String> urls) {
        return;
    }

    @Override
    public List<String> getSubscribedURLs(SubscriberMetadataIdentifier subscriberMetadataIdentifier) {
        return null;
    }

    @Override
    public String getServiceDefinition(MetadataIdentifier consumerMetadataIdentifier) {
        return null;
    }

    /**
     * Nothing stays open: each publish opens and closes its own Redis connection.
     */
    @Override
    public void close() {
    }

    public void publishClassInfo(ServiceMetadata metadata) {
        String serviceUniqueName = HSFServiceNameUtil.getHSFServiceUniqueName(metadata);
        // A name without a colon gets ":0.0.0" appended, so "a.B" yields the Redis key
        // "a.B:0.0.0.Metadata".
        if (!serviceUniqueName.contains(":")) {
            serviceUniqueName = serviceUniqueName + ":0.0.0";
        }
        // Generic services are skipped when the "generic" attachment equals "true", ignoring case.
        if ("true".equalsIgnoreCase((String) metadata.getAttachments().get("generic"))) {
            return;
        }
        String data;
        // Errors while collecting or serializing are logged and end the publish before any Redis
        // access.
        try {
            ExtendServiceDefinition serviceDefinition = classInfoCollector.collect(metadata);
            if (serviceDefinition == null) {
                LOGGER.warn(MessageFormat.format("[ServiceMetadata-{0}] Null service metadata.", serviceUniqueName));
                return;
            }
            Gson gson = new Gson();
            data = gson.toJson(serviceDefinition);
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0077", "HSF", "ServiceMetadata:" + serviceUniqueName + " Generated failed");
            LOGGER.error("HSF-0077", errorCodeStr, t);
            return;
        }
        String key = serviceUniqueName + METADATA_SUFFIX;
        Jedis jedis = null;
        try {
            // A null client means no connection is available, so the publish is skipped with only
            // a warning.
            jedis = jedisPool.getInstance(7000);
            if (jedis == null) {
                LOGGER.warn("[ServiceMetadata] Jedis client initialized failed.");
                return;
            }
            jedis.set(key, data);
            // The key lives 172800 seconds, twice the refresh period. It therefore survives one
            // missed daily run and vanishes once the process stops refreshing it.
            jedis.expire(key, ONE_DAY_IN_SECONDS * 2);
            LOGGER.info(MessageFormat.format("[ServiceMetadata-{0}] Report to redis OK.", serviceUniqueName));
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0077", "HSF", "ServiceMetadata:" + serviceUniqueName + " report to redis failed.");
            LOGGER.error("HSF-0077", errorCodeStr, t);
        } finally {
            // The finally block runs on every path, including the early return when the client is
            // null.
            jedisPool.closeQuietly(jedis);
        }
    }

    private class ClassInfoRunner implements Runnable {

        @Override
        public void run() {
            // Each daily run republishes every registered provider, including those already sent
            // by the one-off ten-second task.
            Collection<ProviderModel> providerModels = ApplicationModel.allProviderModels();
            for (ProviderModel providerModel : providerModels) {
                publishClassInfo(providerModel.getServiceMetadata());
            }
        }
    }

    private class RuntimeInfoPublisher implements Runnable {

        @Override
        public void run() {
            publishRuntimeInfo();
        }
    }

    /**
     * 向redis中发布运行信息
     */
    public void publishRuntimeInfo() {
        // A new RuntimeInfo is built and reset on every run, so no data carries over between
        // publishes.
        com.taobao.hsf.info.model.RuntimeInfo runtimeInfo = new com.taobao.hsf.info.model.RuntimeInfo();
        runtimeInfo.initOrReset();
        try {
            Map<String, Map<String, String>> name2InfoMap = new HashMap<String, Map<String, String>>();
            // This builds one entry keyed by the application name, holding the collected info for
            // the main application model, nested under the collector's product name.
            name2InfoMap.put(ApplicationModel.getApplication(), runtimeInfoCollector.collect(ApplicationModelFactory.getMainApplicationModel()));
            runtimeInfo.put(runtimeInfoCollector.getProductName(), name2InfoMap);
            Gson gson = new Gson();
            String data = gson.toJson(runtimeInfo);
            // The full JSON is logged before Redis is contacted, so it appears even when the
            // publish fails.
            LOGGER_CONFIG.info("[RuntimeInfo] " + data);
            Jedis jedis = null;
            try {
                jedis = jedisPool.getInstance(7000);
                if (jedis == null) {
                    LOGGER.warn("[RuntimeInfo] Publisher client initialized failed.");
                    return;
                }
                // The key depends only on the publishing host, so processes sharing a host write
                // the same key and overwrite each other.
                String ip = HSFConfigs.getPubHost();
                if (ip == null) {
                    LOGGER.warn("[RuntimeInfo] Can not get the server IP address.");
                    return;
                }
                String key = ip + RUNTIME_INFO_SUFFIX;
                jedis.set(key, data);
                jedis.expire(key, ONE_DAY_IN_SECONDS * 2);
                LOGGER.info("[RuntimeInfo] Report runtime information to redis OK.");
            } catch (Throwable t) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0077", "HSF", "Report runtime information to redis failed.");
                LOGGER.error("HSF-0077", errorCodeStr, t);
            } finally {
                jedisPool.closeQuietly(jedis);
            }
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0077", "HSF", "Report runtime information to redis failed.");
            LOGGER.error("HSF-0077", errorCodeStr, t);
        }
    }

    /**
     * 从redis中删除运行信息
     */
    public void deleteRuntimeInfo() {
        // This removes the same host-based key that publishRuntimeInfo writes, using the same
        // null-client and null-host early returns. It passes 3000 to getInstance rather than 7000.
        Jedis jedis = null;
        try {
            jedis = jedisPool.getInstance(3000);
            if (jedis == null) {
                LOGGER.warn("[RuntimeInfo] Publisher client initialized failed.");
                return;
            }
            String ip = HSFConfigs.getPubHost();
            if (ip == null) {
                LOGGER.warn("[RuntimeInfo] Can not get the server IP address.");
                return;
            }
            String key = ip + RUNTIME_INFO_SUFFIX;
            jedis.del(key);
            LOGGER.info("[RuntimeInfo] Delete runtime information from redis OK.");
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0077", "HSF", "Delete runtime information to redis failed.");
            LOGGER.error("HSF-0077", errorCodeStr, t);
        } finally {
            jedisPool.closeQuietly(jedis);
        }
    }
}
