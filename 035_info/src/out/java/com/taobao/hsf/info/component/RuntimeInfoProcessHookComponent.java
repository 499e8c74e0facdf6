/*
 * Records which services this process publishes and consumes, and publishes a combined runtime
 * report to Redis on a schedule. The afterPublish and afterConsume hooks append metadata to lists
 * in the data store under "_runtime_info", where collectors such as HSFRuntimeInfoCollector read
 * them. activate starts a scheduled RuntimeInfoPublisher. On each run it asks every bound
 * RuntimeInfoCollector for its map, files the map under that collector's product name and writes
 * the report as JSON to a key built from the server IP.
 */
package com.taobao.hsf.info.component;

import com.google.gson.Gson;
import com.taobao.hsf.datastore.service.DataStoreService;
import com.taobao.hsf.info.model.RuntimeInfo;
import com.taobao.hsf.info.service.RuntimeInfoCollector;
import com.taobao.hsf.info.util.HSFRuntimeInfoPublisherScheduler;
import com.taobao.hsf.info.util.JedisClientManager;
import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.util.InetAddressUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.osgi.service.component.ComponentContext;

import redis.clients.jedis.Jedis;

public class RuntimeInfoProcessHookComponent extends ProcessHookServiceAdapter {
  private static Log LOGGER = LoggerInit.LOGGER;

  private static final int INITIAL_DELAY = 10;
  private static final int ONE_DAY_IN_MINUTES = 1 * 24 * 60;
  private static final int ONE_DAY_IN_SECONDS = 24 * 60 * 60;
  private static final String RUNTIME_INFO_SUFFIX = ".RuntimeInfo";
  /**
   * Static, so within this class loader only the first activate schedules a publisher, even when
   * several instances are activated.
   */
  private static final AtomicBoolean processed = new AtomicBoolean(false);

  private DataStoreService dataStoreService = null;
  /**
   * The copy-on-write list lets collectors be bound or unbound while the publisher thread is
   * iterating over it.
   */
  private List<RuntimeInfoCollector> collectors = new CopyOnWriteArrayList<RuntimeInfoCollector>();

  private RuntimeInfo runtimeInfo = new RuntimeInfo();

  public void activate(ComponentContext context) {
    if (!processed.compareAndSet(false, true)) {
      return;
    }

    // The first run comes after 10 minutes, and later runs come once a day.
    HSFRuntimeInfoPublisherScheduler.scheduleAtFixedRate(new RuntimeInfoPublisher(),
        INITIAL_DELAY, ONE_DAY_IN_MINUTES, TimeUnit.MINUTES);
    LOGGER.info("HSF-RuntimeInfo-Publisher started.");
  }

  @Override
  public void afterConsume(ServiceMetadata metadata) {
    collectServices("services_consumed", metadata);
  }

  @Override
  public void afterPublish(ServiceMetadata metadata) {
    collectServices("services_provided", metadata);
  }

  public void setDataStoreService(DataStoreService dataStoreService) {
    this.dataStoreService = dataStoreService;
  }

  public void setRuntimeInfoCollector(RuntimeInfoCollector collector) {
    this.collectors.add(collector);
  }

  public void unsetDataStoreService(DataStoreService dataStoreService) {
    if (this.dataStoreService == dataStoreService) {
      this.dataStoreService = null;
    }
  }

  public void unsetRuntimeInfoCollector(RuntimeInfoCollector collector) {
    this.collectors.remove(collector);
  }

  /**
   * Synchronized so that concurrent hooks can't interleave the read, append and put; otherwise one
   * of two simultaneous additions could be lost. A missing list is created on first use.
   */
  private synchronized void collectServices(String type, ServiceMetadata metadata) {
    @SuppressWarnings("unchecked")
    List<ServiceMetadata> metadatas = (List<ServiceMetadata>) dataStoreService.get(
        "_runtime_info", type);
    if (metadatas == null) {
      metadatas = new ArrayList<ServiceMetadata>();
    }

    metadatas.add(metadata);
    dataStoreService.put("_runtime_info", type, metadatas);
  }

  class RuntimeInfoPublisher implements Runnable {
    @Override
    public void run() {
      // The same RuntimeInfo object is reused across runs, so it is reset first to drop the
      // previous run's data.
      runtimeInfo.initOrReset();
      try {
        for (RuntimeInfoCollector collector : collectors) {
          Map<String, String> map = collector.collect();
          runtimeInfo.put(collector.getProductName(), map);
        }

        String data = new Gson().toJson(runtimeInfo);
        LOGGER.info("[RuntimeInfo] " + data);

        Jedis jedis = JedisClientManager.getInstance();
        // Without a client or an IP the run ends after a warning, and the next try is the next
        // scheduled run.
        if (jedis == null) {
          LOGGER.warn("[RuntimeInfo] Publisher client initialized failed.");
          return;
        }

        String ip = InetAddressUtil.getIP();
        if (ip == null) {
          LOGGER.warn("[RuntimeInfo] Can not get the server IP address.");
          return;
        }

        String key = ip + RUNTIME_INFO_SUFFIX;
        jedis.set(key, data);
        // The expiry equals the one-day period, so the key lapses once this process stops
        // publishing.
        jedis.expire(key, ONE_DAY_IN_SECONDS);
        LOGGER.info("[RuntimeInfo] Runtime information published OK.");
      } catch (Throwable t) {
        LOGGER.warn("[RuntimeInfo] Runtime information published failed.", t);
      }
    }
  }
}
