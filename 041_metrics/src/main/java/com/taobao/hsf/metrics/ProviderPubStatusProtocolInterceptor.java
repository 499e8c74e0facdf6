/*
 * Tracks which exported services are published to the registry and exposes a gauge in the hsf
 * group that reads 1 while any remain, else 0. export records a service before delegating to the
 * wrapped protocol. unexport drops it before delegating, and logs once the last published service
 * is gone. The state is a static map shared by every instance, while refer and unrefer pass
 * straight through.
 */
package com.taobao.hsf.metrics;

import com.alibaba.metrics.Gauge;
import com.alibaba.metrics.MetricManager;
import com.alibaba.metrics.MetricName;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.middleware.logger.Logger;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * metrics for provider pub status
 */
@Order(520)
public class ProviderPubStatusProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Only true is ever stored, so the keys alone form the set of published services.
     */
    private static ConcurrentHashMap<ServiceMetadata, Boolean> statusMap = new ConcurrentHashMap<ServiceMetadata, Boolean>();


    static {
        Gauge<Integer> providerStatusGauge = new Gauge<Integer>() {
            @Override
            public Integer getValue() {
                // ConcurrentHashMap.contains tests values, not keys, so this acts like
                // containsValue(true).
                if (statusMap.contains(true)) {
                    return 1;
                }
                return 0;
            }
        };
        // Registered once, when the class loads, not once per interceptor instance.
        MetricManager.register("hsf", MetricName.build("middleware.hsf.provider.pub_status"), providerStatusGauge);
    }

    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        // Any failure in this bookkeeping is swallowed so the export itself still proceeds.
        try {
            // Services not published to the registry never count toward the gauge.
            if (serviceMetadata.isRegistryPub()) {
                statusMap.put(serviceMetadata, true);
            }
        } catch (Throwable throwable) {
        }
        return protocol.export(serviceMetadata, invocationHandler);
    }

    @Override
    public void unexport(ServiceMetadata serviceMetadata) {
        try {
            // The message is logged only when this removal leaves no published service.
            if (this.statusMap.remove(serviceMetadata)) {
                if (!statusMap.containsValue(true)) {
                    LOGGER.info("HSF", "PubStatus: no service is published");
                }
            }
        } catch (Throwable throwable) {
        }
        protocol.unexport(serviceMetadata);
    }

    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        return protocol.refer(serviceMetadata);
    }

    @Override
    public void unrefer(ServiceMetadata serviceMetadata) {
        protocol.unrefer(serviceMetadata);
    }
}
