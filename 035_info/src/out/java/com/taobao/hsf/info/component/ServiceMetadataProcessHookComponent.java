/*
 * When a service is published, generates a schema of its interface with Jaket and stores it in
 * Redis under the service unique name plus ".Metadata", with no expiry. A missing interface class,
 * a failed or null schema, no client or a Redis error is logged, and the call then ends without
 * propagating an exception.
 */
package com.taobao.hsf.info.component;

import com.taobao.hsf.info.util.JedisClientManager;
import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.jaket.Jaket;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;

import redis.clients.jedis.Jedis;

public class ServiceMetadataProcessHookComponent extends ProcessHookServiceAdapter {
  private static Log LOGGER = LoggerInit.LOGGER;

  private static final String METADATA_SUFFIX = ".Metadata";

  @Override
  public void afterPublish(ServiceMetadata metadata) {
    String serviceUniqueName = metadata.getUniqueName();
    Class<?> interfaceClass = metadata.getIfClazz();
    if (interfaceClass == null) {
      return;
    }

    String data = null;
    try {
      data = Jaket.schema(interfaceClass);
    } catch (Throwable t) {
      LOGGER.warn(
          MessageFormat.format("[ServiceMetadata-{0}] Generated failed.", serviceUniqueName), t);
      return;
    }

    if (data == null) {
      LOGGER.warn(MessageFormat.format("[ServiceMetadata-{0}] Null service metadata.",
          serviceUniqueName));
      return;
    }

    String key = serviceUniqueName + METADATA_SUFFIX;
    Jedis jedis = null;
    try {
      jedis = JedisClientManager.getInstance();
      if (jedis == null) {
        LOGGER.warn("[ServiceMetadata] Jedis client initialized failed.");
        return;
      }

      jedis.set(key, data);
      LOGGER.info(MessageFormat.format("[ServiceMetadata-{0}] Published OK.", serviceUniqueName));
    } catch (Throwable t) {
      LOGGER.warn(MessageFormat.format("[ServiceMetadata-{0}] Published failed.", serviceUniqueName),
          t);
    } finally {
      // The client goes back to JedisClientManager whenever one was obtained, including after a
      // failed set.
      if (jedis != null) {
        JedisClientManager.returnInstance(jedis);
      }
    }
  }
}
