/*
 * Starts the example provider once per class as a separate JVM, on free hub and server ports, with
 * auth on and the key pair ak1/sk1. Each test then runs the example consumer as another JVM
 * pointed at the same hub and reads its output. A matching secret key should give the sum line,
 * and a wrong one the provider's refusal text.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.PluginTestSupport;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * The example's provider with needAuth=true in one process, its consumer in another: the
 * provider advertises _auth=y, the consumer signs each call, the provider verifies it.
 */
public class SpasAuthTest {

    private static Process provider;
    /**
     * Kept so every consumer JVM finds the provider through the same config hub port.
     */
    private static String hub;

    @BeforeClass
    public static void startProvider() throws Exception {
        hub = "-Dconfigserver.hub.port=" + PluginTestSupport.freePort();
        provider = PluginTestSupport.exampleProvider(Arrays.asList(hub, "-Dhsf.server.port=" + PluginTestSupport.freePort(),
                "-DneedAuth=true", "-Dspas.accessKey=ak1", "-Dspas.secretKey=sk1"));
    }

    @AfterClass
    public static void stopProvider() {
        // Kills the provider JVM so it does not outlive the test class.
        provider.destroy();
    }

    private static String consumer(String secretKey) throws Exception {
        // The consumer gets the same access key, and only the secret key varies between tests.
        List<String> settings = Arrays.asList(hub, "-Dspas.accessKey=ak1", "-Dspas.secretKey=" + secretKey);
        // Runs example.Main in consumer mode. The "2" and "3" are the operands expected back as
        // "sum([2, 3]) = 5".
        return PluginTestSupport.output(PluginTestSupport.java(settings, "example.Main", "consumer", "Bob", "2", "3"));
    }

    @Test
    public void signedCallPasses() throws Exception {
        String out = consumer("sk1");
        assertTrue(out, out.contains("sum([2, 3]) = 5"));
    }

    @Test
    public void badSignatureIsRefused() throws Exception {
        String out = consumer("not-the-key");
        // Same access key with a different secret, so the signature cannot match what the provider
        // computes with sk1.
        assertTrue(out, out.contains("failed to verify the caller signature"));
    }
}
