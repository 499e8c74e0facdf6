/*
 * The first test runs example.Main in a child JVM with the EagleEye log directory set to a fresh
 * temp directory and free server and config ports, checks the printed sum, then reads
 * monitor/stat-hsf.log under that directory for provider detail, consumer and provider min/max
 * lines. The second test publishes a service in this JVM and reads the gauge from the metrics
 * registry shared under "hsf".
 */
package com.taobao.hsf.monitor.log.filter;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.SharedMetricRegistries;
import com.taobao.hsf.PluginTestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Monitoring: the example's calls are counted into the stat log, and the publish-status gauge
 * reports a published service.
 */
public class MonitorLogTest extends PluginTestSupport {

    public interface Monitored extends Echo {
    }

    public static class MonitoredImpl extends EchoImpl implements Monitored {
    }

    @Test
    public void callsAreCountedInTheStatLog() throws Exception {
        File dir = Files.createTempDirectory("stat").toFile();
        // Free ports keep the child's server and config hub off ports already in use here.
        Process example = java(Arrays.asList("-Deagleeye.log.dir=" + dir, "-Dhsf.server.port=" + freePort(),
                "-Dconfigserver.hub.port=" + freePort()), "example.Main", "both", "Ann", "1");
        String out = output(example);
        assertTrue(out, out.contains("sum([1]) = 1"));
        // The stat log is read after the child's output has been collected.
        String log = new String(Files.readAllBytes(new File(dir, "monitor/stat-hsf.log").toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("|HSF-ProviderDetail|example.Greeting:1.0.0|greet~S|127.0.0.1|1|"));
        assertTrue(log, log.contains("|HSF-Consumer|example.Greeting:1.0.0|sum~[|pseudo|1|"));
        assertTrue(log, log.contains("|HSF-ProviderRtMinmax|example.Greeting:1.0.0|greet~S|"));
    }

    @Test
    public void publishStatusGaugeIsOneWhileAServiceIsPublished() throws Exception {
        provider(Monitored.class, "1.0.0", new MonitoredImpl());
        // The gauge is looked up by name in the registry shared under "hsf" after the provider is
        // published.
        Gauge<?> gauge = SharedMetricRegistries.getOrCreate("hsf").getGauges().get("middleware.hsf.provider.pub_status");
        assertEquals(1, gauge.getValue());
    }
}
