package com.taobao.hsf.cluster;

import com.taobao.hsf.qos.QosConfig;
import com.taobao.hsf.router.dubbo.DemoService;
import com.taobao.hsf.router.dubbo.KernelApp;
import com.taobao.hsf.support.ConsumerMetrics;

import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.model.ServiceMetadata;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CircuitBreakerTest {

    /**
     * No part records call outcomes into ConsumerMetrics, so the test records each failed call as
     * that recorder would. Both providers share host 127.0.0.1 and isolation is per host, so the
     * isolation rate lets that one host go.
     */
    @Test
    public void anAddressThatKeepsFailingIsIsolated() throws Exception {
        KernelApp.export("breaker");
        ReferenceConfig<DemoService> reference = KernelApp.reference("breaker", null);
        QosConfig qosConfig = new QosConfig();
        qosConfig.setQosEnabled(true);
        qosConfig.setRequestThreshold(2);
        qosConfig.setMaxIsolationRate(1.0);
        reference.getServiceMetadata().addAttribute("hsf.qosConfig", qosConfig);
        DemoService demo = reference.get();
        String service = reference.getServiceMetadata().getDisplayServiceKey();

        long until = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < until) {
            try {
                demo.fail();
            } catch (IllegalStateException providerFailed) {
                ConsumerMetrics.getMetrics().updateConsumerQps(true, service, "127.0.0.1");
                ConsumerMetrics.getMetrics().updateConsumerBusinessExceptionRate(true, service, "127.0.0.1");
                continue;
            } catch (RpcException isolated) {
                assertTrue(isolated.getMessage(), isolated.isNoInvokerAvailableAfterFilter());
                assertTrue(CircuitBreakerFilter.CircuitBreakerFilterProcessor.getINSTANCE().getCircuitBreakerProcessorMap()
                    .get(reference.getServiceMetadata().getServiceKey()).getIsolatedURLs().containsKey("127.0.0.1"));
                return;
            }
        }
        throw new AssertionError("the failing address was never isolated");
    }

    /**
     * Five addresses at rate 0.2 leave room for one: a refresh isolates one of three failing
     * addresses, and the others stay in routing.
     */
    @Test
    public void aRefreshIsolatesNoMoreAddressesThanTheRateAllows() {
        QosConfig qosConfig = new QosConfig();
        qosConfig.setMaxIsolationRate(0.2);
        ServiceCircuitBreakerProcessor processor = new ServiceCircuitBreakerProcessor(new ServiceMetadata(), qosConfig);
        for (String host : new String[] {"host1", "host2", "host3"}) {
            processor.candidateURLs.put(host, ServiceCircuitBreakerProcessor.PRESENT_FLAG);
        }
        processor.refresh(5);
        assertEquals(1, processor.getIsolatedURLs().size());
    }
}
