/*
 * Builds Redis connections from a host:port[:db] setting that a governance-service listener pushes
 * into a shared volatile field. The static block registers that listener once, at class load.
 * getInstance reads the latest setting, opens a fresh Jedis connection, checks it with a ping and
 * selects the database. The two return methods close the connection again. Nothing is pooled: each
 * call yields a new connection that the caller owns and must pass back.
 */
package com.taobao.hsf.info.util;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.util.concurrent.TimeUnit;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.exceptions.JedisException;

public class JedisPool {
    private static final Logger LOGGER = LoggerInit.LOGGER;
    private static String DATAID = "com.taobao.hsf.redis";
    private static String GROUP = "HSF";
    /**
     * Only the listener writes this and only getInstance reads it; volatile lets callers see a
     * setting stored on the listener thread without locking.
     */
    private static volatile JedisConfig jedisConfig;
    /**
     * Declared before governanceService because static fields initialise in textual order, and
     * that lookup needs this type.
     */
    private static final String GOVERNANCE_TYPE =  ((ConfigurationService) HSFServiceContainer
            .getInstance(ConfigurationService.class)).getGovernanceType();
    private static final GovernanceService governanceService = (GovernanceService) HSFServiceContainer
            .getInstance(GovernanceService.class, GOVERNANCE_TYPE);
    private static final String REDIS_OK = "PONG";

    static {
        // If no governance service is found, the listener is never registered, jedisConfig stays
        // null, and every getInstance call waits 30 seconds and then throws.
        if (null != governanceService) {
            governanceService.getConfig(DATAID, null, GROUP, new GovernanceListener() {
                @Override
                public void process(String data, String configInfo) {
                    // expected format: host:port[:db]
                    String[] tmp = configInfo.split(":");
                    // A value with no colon, such as "cache-host", splits into one part and is
                    // ignored, which leaves the previous setting in place.
                    if (tmp.length < 2) {
                        LOGGER.warn("[JedisPool] Invalid configuration information.");
                        return;
                    }
                    String host = tmp[0];
                    // A non-numeric port or db throws NumberFormatException out of process before
                    // jedisConfig is assigned. For example, "cache-host:6379:2" gives host
                    // cache-host, port 6379 and db 2, while "cache-host:6379" keeps db 0.
                    int port = Integer.valueOf(tmp[1]);
                    int db = 0;
                    if (tmp.length > 2) {
                        db = Integer.valueOf(tmp[2]);
                    }
                    jedisConfig = new JedisConfig(host, port, db);
                }
            }, "[JedisPool] Client initialized failed");
        }
    }

    public static Jedis getInstance() {
        if (null == jedisConfig) {/*wait once for config info to arrive*/
            try {
                TimeUnit.SECONDS.sleep(30);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the null check below still runs, so an interrupted
                // caller ends up with either the config or the exception.
                Thread.currentThread().interrupt();
            }
            if (null == jedisConfig) {
                throw new RuntimeException("[JedisPool] jedisConfig is null");
            }
        }
        try {
            // Local copy so that ip, port and db all come from one setting even if the listener
            // replaces it meanwhile.
            JedisConfig jc = jedisConfig;
            Jedis jedis = new Jedis(jc.getIp(), jc.getPort());
            try {
                if (!REDIS_OK.equals(jedis.ping())) {
                    throw new RuntimeException("[JedisPool] Redis is unavialiable");
                }
                // Database 0 is the Redis default, so select is skipped for it.
                if (jc.getDb() > 0) {
                    jedis.select(jc.getDb());
                }
            } catch (RuntimeException e) {
                // Closes the half-set-up connection before rethrowing, so a failed ping or select
                // leaves nothing open.
                returnBrokenResource(jedis);
                throw e;
            }
            return jedis;
        } catch (JedisException e) {
            LOGGER.warn("[JedisPool] Jedis Create error!");
            throw e;
        }
    }
    /**
     * Connections from getInstance are handed back here; null and already-disconnected connections
     * are ignored.
     */
    public static void returnResource(Jedis resource) {
        if (null == resource) {
            return;
        }
        if (resource.isConnected()) {
            resource.disconnect();
        }
    }

    public static void returnBrokenResource(Jedis resource) {
        if (null == resource) {
            return;
        }
        if (resource.isConnected()) {
            resource.disconnect();
        }
    }

    private static class JedisConfig {
        final String ip;
        final int port;
        final int db;

        JedisConfig(String ip, int port, int db) {
            this.ip = ip;
            this.port = port;
            this.db = db;
        }

        public String getIp() {
            return ip;
        }

        public int getPort() {
            return port;
        }

        public int getDb() {
            return db;
        }
    }
}
