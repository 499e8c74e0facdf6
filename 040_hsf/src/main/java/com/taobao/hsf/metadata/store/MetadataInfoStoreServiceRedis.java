/*
 * Collects each reported service's class definition and this process's runtime information, turns
 * them into JSON with Gson, and writes them to Redis under keys that expire after two days. store
 * records the service's application and, for providers, schedules a one-off class publish ten
 * seconds later. The first store call in the JVM also starts two daily jobs on one shared
 * scheduler thread: one republishes class info for every provided service, the other publishes
 * runtime info. Because the scheduler and the start flag are static, the daily jobs belong to the
 * instance whose store call ran first and read only that instance's application set.
 */
package com.taobao.hsf.metadata.store;

import com.google.gson.Gson;
import com.taobao.hsf.NamedThreadFactory;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.common.Env;
import com.taobao.hsf.info.model.RuntimeInfo;
import com.taobao.hsf.info.util.JedisPool;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.ClassInfoCollector;
import com.taobao.hsf.metadata.service.ExtendServiceDefinition;
import com.taobao.hsf.metadata.service.MetadataInfoStoreService;
import com.taobao.hsf.metadata.service.RuntimeInfoCollector;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import redis.clients.jedis.Jedis;

/**
 * This service collects metadata (such as provider and consumer information) of HSF
 * services and stores it in Redis.
 *
 * @see ExtendServiceDefinition
 * @see JedisPool
 */
@Name("redis")
public class MetadataInfoStoreServiceRedis implements MetadataInfoStoreService {

    private static final Logger LOGGER = LoggerInit.LOGGER;
    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    /**
     * Delay in seconds before the first daily run, settable by system property; the default 600
     * gives ten minutes.
     */
    private static final int INITIAL_DELAY = Integer.getInteger("hsf.metadata.store.initial-delay", 600);
    /**
     * 86400 seconds. Keys get twice this (172800 s) as their TTL, so a key survives one missed
     * daily refresh.
     */
    private static final int ONE_DAY_IN_SECONDS = 3600 * 24;

    private static final String RUNTIME_INFO_SUFFIX = ".RuntimeInfo";
    private static final String METADATA_SUFFIX = ".Metadata";

    /**
     * Static so the daily jobs are scheduled once per JVM, however many instances exist.
     */
    private static final AtomicBoolean processed = new AtomicBoolean(false);

    /**
     * A single thread runs every task here, so publishes never overlap one another.
     */
    private static final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("HSF-RuntimeInfo-Publisher"));

    private JedisPool jedisPool = HSFServiceContainer.getInstance(JedisPool.class);
    private Env env = HSFServiceContainer.getInstance(Env.class);
    private ClassInfoCollector classInfoCollector = HSFServiceContainer.getInstance(ClassInfoCollector.class);
    private RuntimeInfoCollector runtimeInfoCollector = HSFServiceContainer.getInstance(RuntimeInfoCollector.class);
    /**
     * Used as a concurrent set; the Boolean value carries no meaning, and a model stored twice
     * stays a single key.
     */
    private ConcurrentHashMap<ApplicationModel, Boolean> applicationModels = new ConcurrentHashMap<ApplicationModel, Boolean>();

    @Override
    public void store(final ServiceMetadata metadata) {
        // Records the application so the daily job covers all of its provided services, including
        // ones never passed to store directly.
        applicationModels.put(metadata.getApplicationModel(), true);

        if (metadata.isProvider()) {
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    publishClassInfo(metadata);
                }
            }, 10, TimeUnit.SECONDS);
        }

        // Only the first caller wins the compare-and-set, so the two fixed-rate jobs are scheduled
        // exactly once.
        if (processed.compareAndSet(false, true)) {
            LOGGER.info("HSF-RuntimeInfo-Publisher started.");
            // INITIAL_DELAY is the delay before the first execution, ONE_DAY_IN_SECONDS the period between two executions.
            scheduler.scheduleAtFixedRate(new ClassInfoRunner(), INITIAL_DELAY, ONE_DAY_IN_SECONDS, TimeUnit.SECONDS);

            scheduler.scheduleAtFixedRate(new RuntimeInfoPublisher(), INITIAL_DELAY, ONE_DAY_IN_SECONDS, TimeUnit.SECONDS);
        }
    }

    /**
     * Builds the service definition, serializes it, and writes it under "<uniqueName>.Metadata".
     * Every failure is logged and swallowed, which keeps the scheduled task that calls this alive.
     */
    private void publishClassInfo(ServiceMetadata metadata) {
        String serviceUniqueName = metadata.getUniqueName();

        String data;
        try {
            // A failure here, including during serialization, ends the publish before Redis is
            // touched.
            ExtendServiceDefinition serviceDefinition = classInfoCollector.collect(metadata);
            if (serviceDefinition == null) {
                LOGGER.warn(MessageFormat.format("[ServiceMetadata-{0}] Null service metadata.", serviceUniqueName));
                return;
            }

            Gson gson = new Gson();
            data = gson.toJson(serviceDefinition);

        } catch (Throwable t) {
            String errorCodeStr =
                    LoggerHelper.getErrorCodeStr("HSF", "HSF-0077", "HSF", "ServiceMetadata:" + serviceUniqueName + " Generated failed");
            LOGGER.error("HSF-0077", errorCodeStr, t);
            return;
        }


        String key = serviceUniqueName + METADATA_SUFFIX;

        Jedis jedis = null;
        try {
            jedis = jedisPool.getInstance(7000L);
            if (jedis == null) {
                LOGGER.warn("[ServiceMetadata] Jedis client initialized failed.");
                return;
            }

            jedis.set(key, data);
            // A Redis SET drops any earlier TTL, so expire has to follow every set to keep the
            // two-day expiry.
            jedis.expire(key, ONE_DAY_IN_SECONDS * 2);
            LOGGER.info(MessageFormat.format("[ServiceMetadata-{0}] Publish to Redis OK.", serviceUniqueName));

        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0077", "HSF", "ServiceMetadata:" + serviceUniqueName + " publish to Redis fail");
            LOGGER.error("HSF-0077", errorCodeStr, t);
            return;
        } finally {
            // Runs on every path after the pool call, including the early returns above.
            jedisPool.closeQuietly(jedis);
        }
    }

    /**
     * Republishes class info for every provided service of every recorded application, refreshing
     * the keys before their two-day TTL ends.
     */
    private class ClassInfoRunner implements Runnable {
        @Override
        public void run() {
            for (Map.Entry<ApplicationModel, Boolean> entry : applicationModels.entrySet()) {
                for (ProviderServiceModel serviceModel : entry.getKey().allProvidedServices()) {
                    publishClassInfo(serviceModel.getMetadata());
                }
            }
        }
    }

    private class RuntimeInfoPublisher implements Runnable {
        @Override
        public void run() {
            RuntimeInfo runtimeInfo = new RuntimeInfo();
            runtimeInfo.initOrReset();

            try {
                // Keyed by application name, so two models with the same name overwrite each other
                // here.
                Map<String, Map<String, String>> name2InfoMap = new HashMap<String, Map<String, String>>();
                for (Map.Entry<ApplicationModel, Boolean> entry : applicationModels.entrySet()) {
                    Map<String, String> map = runtimeInfoCollector.collect(entry.getKey());
                    name2InfoMap.put(entry.getKey().getName(), map);
                }

                // The per-application maps are nested under the collector's product name before
                // serialization.
                runtimeInfo.put(runtimeInfoCollector.getProductName(), name2InfoMap);
                Gson gson = new Gson();
                String data = gson.toJson(runtimeInfo);
                LOGGER_CONFIG.info("[RuntimeInfo] " + data);

                Jedis jedis = null;
                try {
                    jedis = jedisPool.getInstance(7000L);
                    if (jedis == null) {
                        LOGGER.warn("[RuntimeInfo] Publisher client initialized failed.");
                        return;
                    }

                    // The key is "<host>.RuntimeInfo", so without a host address nothing is
                    // written.
                    String ip = env.getHost();
                    if (ip == null) {
                        LOGGER.warn("[RuntimeInfo] Can not get the server IP address.");
                        return;
                    }
                    String key = ip + RUNTIME_INFO_SUFFIX;
                    jedis.set(key, data);
                    jedis.expire(key, ONE_DAY_IN_SECONDS * 2);
                    LOGGER.info("[RuntimeInfo] Runtime information published OK.");

                } catch (Throwable t) {
                    String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0077", "HSF", "Runtime information published failed");
                    LOGGER.error("HSF-0077", errorCodeStr, t);
                } finally {
                    jedisPool.closeQuietly(jedis);
                }
            } catch (Throwable t) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0077", "HSF", "Runtime information published failed");
                LOGGER.error("HSF-0077", errorCodeStr, t);
            }
        }
    }
}
