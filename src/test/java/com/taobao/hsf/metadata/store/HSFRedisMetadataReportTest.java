/*
 * Before the class, starts a redis-server on a free loopback port and waits until it accepts
 * connections; after the class, destroys it. The test publishes host:port under
 * com.taobao.hsf.redis, resets the kernel app and exports a greeter, then polls Redis for the key
 * made of the interface name, ":1.0.0" and ".Metadata". It passes when the stored definition names
 * group HSF.
 */
package com.taobao.hsf.metadata.store;

import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.DubboKernelApp;
import com.taobao.hsf.DubboKernelApp.Greeter;
import com.taobao.hsf.DubboKernelApp.GreeterImpl;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;

import static org.junit.Assert.assertTrue;

/**
 * The "hsfredis" metadata report writes a provider's service definition to Redis (a
 * redis-server this test starts on 127.0.0.1), at the address the governance config gives.
 */
public class HSFRedisMetadataReportTest {

    /**
     * Shared by the start and stop methods; both run once for the class.
     */
    private static Process redis;
    private static int port;

    @BeforeClass
    public static void startRedis() throws Exception {
        port = DubboKernelApp.freePort();
        redis = new ProcessBuilder("redis-server", "--port", String.valueOf(port), "--bind", "127.0.0.1",
                "--save", "", "--appendonly", "no").start();
        // Each round tries a plain socket connect; the first success returns, and once i reaches
        // 50 the latest IOException is rethrown, so the wait lasts about five seconds.
        for (int i = 0; ; i++) {
            try {
                new java.net.Socket("127.0.0.1", port).close();
                return;
            } catch (IOException e) {
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopRedis() {
        redis.destroy();
    }

    @Test
    public void providerDefinitionReachesRedis() throws Exception {
        Diamond.publishConfig("com.taobao.hsf.redis", "HSF", "127.0.0.1:" + port);
        // The address is published first, so it is already in the config center when the kernel
        // app is reset and the service exported.
        DubboKernelApp.reset();
        DubboKernelApp.export(Greeter.class, new GreeterImpl());

        // The report publishes a new provider ten seconds after it is stored.
        Jedis jedis = new Jedis("127.0.0.1", port);
        String definition = null;
        // Up to 200 rounds of 100 ms, about twenty seconds, which covers the ten-second delay with
        // room to spare.
        for (int i = 0; i < 200 && definition == null; i++) {
            Thread.sleep(100);
            definition = jedis.get(Greeter.class.getName() + ":1.0.0.Metadata");
        }
        jedis.disconnect();
        // The definition itself is the failure message, so a null or unexpected value is shown.
        assertTrue(definition, definition != null && definition.contains("\"group\":\"HSF\""));
    }
}
