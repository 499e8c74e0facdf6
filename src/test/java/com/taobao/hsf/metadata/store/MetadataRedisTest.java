package com.taobao.hsf.metadata.store;

import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.PluginTestSupport;

import java.io.File;
import java.util.Arrays;
import java.util.Set;

import org.junit.Assume;
import org.junit.Test;

import redis.clients.jedis.Jedis;

import static org.junit.Assert.assertTrue;

/**
 * With hsf.datastore.type=redis, a provider stores its service's class information and its
 * runtime information in Redis (a redis-server this test starts on 127.0.0.1). The provider runs
 * in another process (main below), since the store is chosen once per process.
 */
public class MetadataRedisTest extends PluginTestSupport {

    public interface Stored extends Echo {
    }

    public static class StoredImpl extends EchoImpl implements Stored {
    }

    @Test
    public void providerStoresItsMetadataInRedis() throws Exception {
        Assume.assumeTrue("redis-server is not installed", new File("/usr/bin/redis-server").exists());
        int port = freePort();
        Process redis = new ProcessBuilder("/usr/bin/redis-server", "--port", String.valueOf(port), "--bind", "127.0.0.1",
                "--save", "", "--appendonly", "no").redirectErrorStream(true).start();
        try {
            String out = output(java(Arrays.asList("-Dhsf.datastore.type=redis", "-Dhsf.metadata.store.initial-delay=1"),
                    MetadataRedisTest.class.getName(), String.valueOf(port)));
            assertTrue(out, out.contains("Metadata: {\"group\":\"HSF\",\"ip\":\"127.0.0.1\""));
            assertTrue(out, out.contains("RuntimeInfo: {") && out.contains(Stored.class.getName() + ":1.0.0"));
        } finally {
            redis.destroy();
        }
    }

    /** The provider process: the Redis address is published in the config center as host:port. */
    public static void main(String[] args) throws Exception {
        Diamond.publishConfig("com.taobao.hsf.redis", "HSF", "127.0.0.1:" + args[0]);
        provider(Stored.class, "1.0.0", new StoredImpl());
        Jedis jedis = new Jedis("127.0.0.1", Integer.parseInt(args[0]));
        String key = Stored.class.getName() + ":1.0.0.Metadata";
        for (int i = 0; i < 300 && (jedis.get(key) == null || jedis.keys("*.RuntimeInfo").isEmpty()); i++) {
            Thread.sleep(100);
        }
        System.out.println("Metadata: " + jedis.get(key));
        Set<String> runtimeKeys = jedis.keys("*.RuntimeInfo");
        for (String runtimeKey : runtimeKeys) {
            System.out.println("RuntimeInfo: " + jedis.get(runtimeKey));
        }
        System.exit(0);
    }
}
