/*
 * Keeps one shared Redis connection pool built from a "host:port" value read from Diamond
 * configuration. The static block registers a listener that rebuilds the pool on each later
 * change, then fetches the current value with a 5000 ms wait; a failure there is only logged and
 * leaves the pool null. Callers borrow clients with getInstance and return them through
 * returnInstance.
 */
package com.taobao.hsf.info.util;

import com.taobao.diamond.manager.DiamondManager;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.diamond.manager.impl.DefaultDiamondManager;
import com.taobao.hsf.log.LoggerInit;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.pool.impl.GenericObjectPool;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

public final class JedisClientManager {

	private static Log		LOGGER	= LoggerInit.LOGGER;
	private static String	DATAID	= "com.taobao.hsf.redis";
	private static String	GROUP	= "HSF";
	private static JedisPool pool = null;

	static {
		try {
			DiamondManager diamondManager = new DefaultDiamondManager(GROUP,
					DATAID, new ManagerListenerAdapter() {
						@Override
						public void receiveConfigInfo(String configInfo) {
							createPool(configInfo);
						}
					});

			String configInfo = diamondManager
					.getAvailableConfigureInfomation(5000);
			createPool(configInfo);
		} catch (Throwable t) {
			LOGGER.warn(MessageFormat.format(
					"[Redis client] Client initialized failed: {0}", t));
		}
	}

	/**
	 * Hands a client from getInstance back to the pool.
	 */
	public static void returnInstance(Jedis jedis) {
		pool.returnResource(jedis);
	}

	public static Jedis getInstance() {
		// Null until a valid configuration has been applied, so callers must check the result.
		if (pool == null) {
			LOGGER.warn("[Redis client] Jedis pool is null.");
			return null;
		}

		return pool.getResource();
	}

	// Expects configuration in the form "host:port"
	private static synchronized void createPool(String configInfo) {
		LOGGER.info("[Redis client] Configuration information received: "
				+ configInfo);

		if (configInfo == null) {
			return;
		}

		String[] tmp = configInfo.split(":");
		if (tmp.length != 2) {
			LOGGER.warn("[Redis client] Invalid configuration information.");
			return;
		}

		String host = tmp[0];
		// Kept when the port is not a number, so "cache:abc" connects to cache on 6379.
		int port = 6379;
		try {
			port = Integer.parseInt(tmp[1]);
		} catch (NumberFormatException e) {
			LOGGER.warn("[Redis client] Invalid configuration information, port: "
					+ tmp[1]);
		}

		JedisPoolConfig poolConfig = new JedisPoolConfig();
		poolConfig.setMaxActive(2000);
		// With GROW, a borrow beyond 2000 active clients creates another client instead of
		// waiting.
		poolConfig.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_GROW);
		poolConfig.setMaxIdle(200);
		poolConfig.setMaxWait(200);
		// The field is switched to the new pool before the old one is destroyed.
		JedisPool oldPool = pool;
		pool = new JedisPool(poolConfig, host, port);
		if (oldPool != null) {
			oldPool.destroy();
		}
	}
}
