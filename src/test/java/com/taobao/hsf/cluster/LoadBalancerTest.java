/*
 * Tests that the load balancer named on a reference is the one used, and that weights pushed
 * through ConfigServerWeightListener steer the weight balancer. The first test exports demo
 * providers through KernelApp under its own version and records the port that answers each of six
 * calls. The second calls the weight balancer directly with two stub invokers whose hosts match
 * the pushed weights, so no provider or network call is involved.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.registry.cs.ConfigServerWeightListener;
import com.taobao.hsf.router.dubbo.DemoService;
import com.taobao.hsf.router.dubbo.KernelApp;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcInvocation;
import org.apache.dubbo.rpc.cluster.LoadBalance;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class LoadBalancerTest {

    /**
     * Exports and references the demo service under this version, sets the named balancer, and
     * returns the answering port of six calls in order; each version keeps one test's services
     * apart from another's.
     */
    private static int[] ports(String version, String loadbalance) {
        KernelApp.export(version);
        ReferenceConfig<DemoService> reference = KernelApp.reference(version, null);
        reference.setLoadbalance(loadbalance);
        DemoService demo = reference.get();
        int[] ports = new int[6];
        for (int i = 0; i < ports.length; i++) {
            ports[i] = demo.port();
        }
        return ports;
    }

    @Test
    public void eachLoadBalancerIsChosenByItsName() {
        int[] roundRobin = ports("rr", "rr");
        for (int i = 1; i < roundRobin.length; i++) {
            // Round robin must never answer from the same port twice in a row.
            assertNotEquals(roundRobin[i - 1], roundRobin[i]);
        }
        // no weights pushed for this service: the weight balancer keeps to the first address
        int[] weight = ports("weight", "weight");
        for (int port : weight) {
            assertEquals(weight[0], port);
        }
    }

    @Test
    public void pushedWeightsSteerTheChoiceUntilTheyAreBackToOne() {
        ConfigServerWeightListener weightTable = HSFServiceContainer.getInstance(ConfigServerWeightListener.class);
        // Addresses carry host, port and possibly parameters; the weights are keyed by host alone.
        List<String> addresses = Arrays.asList("127.0.0.1:12200?_TIMEOUT=3000", "localhost:12200");
        Map<String, Double> weights = new HashMap<String, Double>();
        weights.put("127.0.0.1", 3.0);
        weights.put("localhost", 1.0);
        // The key is service name and version joined by a colon; it matches version w on the
        // consumer URL and on the invokers.
        weightTable.onWeightChange("demo.DemoService:w", addresses, weights);

        LoadBalance balancer = ExtensionLoader.getExtensionLoader(LoadBalance.class).getExtension("weight");
        URL consumer = URL.valueOf("consumer://127.0.0.1/demo.DemoService?version=w");
        List<Invoker<DemoService>> invokers = Arrays.asList(new HostInvoker("localhost"), new HostInvoker("127.0.0.1"));
        Invocation invocation = new RpcInvocation();
        int onWeighted = 0;
        for (int i = 0; i < 4000; i++) {
            if ("127.0.0.1".equals(balancer.select(invokers, consumer, invocation).getUrl().getHost())) {
                onWeighted++;
            }
        }
        assertTrue(String.valueOf(onWeighted), onWeighted > 2700 && onWeighted < 3300);

        weightTable.onWeightChange("demo.DemoService:w", addresses, Collections.singletonMap("127.0.0.1", 1.0));
        for (int i = 0; i < 20; i++) {
            assertEquals("localhost", balancer.select(invokers, consumer, invocation).getUrl().getHost());
        }
    }

    /**
     * Stub that only supplies a URL for the given host at version w; invoke is never reached,
     * because the test only calls select.
     */
    private static class HostInvoker implements Invoker<DemoService> {
        private final URL url;

        HostInvoker(String host) {
            url = URL.valueOf("dubbo://" + host + ":12200/demo.DemoService?version=w");
        }

        public URL getUrl() {
            return url;
        }

        public Class<DemoService> getInterface() {
            return DemoService.class;
        }

        public Result invoke(Invocation invocation) {
            throw new UnsupportedOperationException();
        }

        public boolean isAvailable() {
            return true;
        }

        public void destroy() {
        }
    }
}
