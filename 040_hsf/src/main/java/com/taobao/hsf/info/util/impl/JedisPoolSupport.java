/*
 * Hands out Redis clients whose host and port arrive as a "host:port" entry from the governance
 * service named by the hsf.governance.type setting. The constructor registers a listener that
 * parses each pushed value, swaps in a new jedisConfig and wakes threads blocked in getInstance.
 * getInstance waits up to its timeout for the first value, then opens a fresh connection on every
 * call. closeQuietly disconnects that connection, so callers should pair the two calls.
 */
package com.taobao.hsf.info.util.impl;

import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.info.util.JedisPool;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import redis.clients.jedis.Jedis;

public class JedisPoolSupport implements JedisPool {

    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    private static String DATAID = "com.taobao.hsf.redis";

    private static String GROUP = "HSF";
    /**
     * Monitor used only for the wait/notify handshake between the listener and getInstance.
     */
    private final Object configReceived = new Object();
    /**
     * Volatile, so a value set on the listener thread is visible to getInstance without the lock.
     * It is null until the first valid entry arrives.
     */
    private volatile JedisConfig jedisConfig;
    private GovernanceService governanceService;
    /**
     * Field initializers run before the constructor body, so config is ready when the governance
     * type is read.
     */
    private Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();

    public JedisPoolSupport() {
        governanceService = HSFServiceContainer.getInstance(GovernanceService.class, config.getString("hsf" +
                ".governance.type"));
        // With no governance service, jedisConfig stays null, and getInstance waits its full
        // timeout and returns null.
        if (governanceService != null) {
            governanceService.getConfig(DATAID, null, GROUP, new GovernanceListener() {
                @Override
                public void process(String uniqueName, String configInfo) {
                    String[] tmp = configInfo.split(":");
                    if (tmp.length != 2) {
                        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0076", "HSF",
                                "[JedisPoolSupport] Invalid configuration information.");
                        LOGGER_CONFIG.error("HSF-0076", errorCodeStr);
                        return;
                    }
                    String host = tmp[0];
                    // A non-numeric port throws NumberFormatException here, before jedisConfig
                    // changes.
                    int port = Integer.valueOf(tmp[1]);
                    jedisConfig = new JedisConfig(host, port);

                    // Waiters are notified only after the assignment, so any thread they wake sees
                    // the new value.
                    synchronized (configReceived) {
                        configReceived.notifyAll();
                    }
                }
            }, "[JedisPoolSupport] Client initialized failed");
        }
    }


    @Override
    public Jedis getInstance(long timeout) {
        Jedis jedis = null;
        if (jedisConfig == null) {
            synchronized (configReceived) {
                try {
                    // Returns on a notify, when the timeout elapses, or on a spurious wakeup. A
                    // timeout of 0 waits until notified.
                    configReceived.wait(timeout);
                } catch (InterruptedException ex) {
                    // An interrupt is only logged, and the method goes on with whatever config
                    // exists.
                    LOGGER_CONFIG.warn("[JedisPoolSupport] receive redis config timeout");
                }
            }
        }

        // Connection errors are logged rather than thrown to the caller.
        try {
            if (jedisConfig != null) {
                jedis = new Jedis(jedisConfig.getIp(), jedisConfig.getPort());
                jedis.connect();
            }
        } catch (Exception ex) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0076", "HSF",
                    "[JedisPoolSupport] Jedis create exception");
            LOGGER_CONFIG.error("HSF-0076", errorCodeStr, ex);
        }
        return jedis;
    }

    @Override
    public void closeQuietly(Jedis jedis) {
        // Skips null and already disconnected clients, so a repeated call does nothing.
        if (jedis != null && jedis.isConnected()) {
            try {
                jedis.disconnect();
            } catch(Exception ex) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0076", "HSF",
                        "[JedisPoolSupport] Jedis close got exception");
                LOGGER_CONFIG.error("HSF-0076", errorCodeStr, ex);
            }
        }
    }

    /**
     * Immutable and replaced as a whole, so a reader never pairs one update's host with another's
     * port.
     */
    private static class JedisConfig {

        final String ip;
        final int port;

        JedisConfig(String ip, int port) {
            this.ip = ip;
            this.port = port;
        }

        String getIp() {
            return ip;
        }

        int getPort() {
            return port;
        }
    }
}
