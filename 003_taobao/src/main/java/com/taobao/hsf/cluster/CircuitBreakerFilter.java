/*
 * Runs a per-service circuit-breaker check before each consumer-side Dubbo call, then forwards the
 * call to the next invoker unless that check throws. A singleton processor reads the service's QoS
 * config from the consumer model's metadata. When QoS is enabled, it lazily creates one breaker
 * processor per service key. When that breaker reports true, the processor posts the breaker to
 * the service's event bus, which the base class keeps.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.EventBusBase;
import com.taobao.hsf.qos.QosConfig;

import java.util.HashMap;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.model.ConsumerModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;

@Activate(
        group = {"consumer"},
        order = 250
)
public class CircuitBreakerFilter implements Filter{
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // The check runs first, so an RpcException raised inside it stops the call before
        // invoker.invoke is reached.
        CircuitBreakerFilterProcessor.getINSTANCE().process(invoker, invocation);
        return invoker.invoke(invocation);
    }


    public static class CircuitBreakerFilterProcessor extends EventBusBase{
        /**
         * Keyed by service key; it is read and written inside the synchronized lookup method, but
         * the getter exposes it without the lock.
         */
        private HashMap<String, ServiceCircuitBreakerProcessor> circuitBreakerProcessorMap = new HashMap<String, ServiceCircuitBreakerProcessor>();
        private static CircuitBreakerFilterProcessor INSTANCE = new CircuitBreakerFilterProcessor();

        private CircuitBreakerFilterProcessor(){}

        public static CircuitBreakerFilterProcessor getINSTANCE() {
            return INSTANCE;
        }

        /**
         * Apply circuit breaker rule for each call
         * @throws RpcException
         */
        public void process(Invoker<?> invoker, Invocation invocation) throws RpcException{
            ConsumerModel consumerModel = ApplicationModel.getConsumerModel(invocation.getTargetServiceUniqueName());
            QosConfig qosConfig = (QosConfig)consumerModel.getServiceMetadata().getAttribute("hsf.qosConfig");
            // A missing or disabled QoS config skips the check entirely, so no breaker processor
            // is created for that service.
            if(qosConfig != null && qosConfig.isQosEnabled()){
                ServiceCircuitBreakerProcessor serviceCircuitBreakerProcessor = this.getServiceCircuitBreakerProcessor(consumerModel.getServiceMetadata(), qosConfig);
                if (serviceCircuitBreakerProcessor.process(invoker, invocation)) {
                    // Uses the bus looked up by service key directly, so a bus must already be
                    // registered for this key.
                    this.serviceEventBus.get(consumerModel.getServiceMetadata().getServiceKey()).post(serviceCircuitBreakerProcessor);
                }
            }

        }

        /**
         * Holds the same monitor as the lazy lookup, so registration never interleaves with
         * breaker creation.
         */
        public synchronized void register(String servUnqName, Object lastRule, QosRouter qosRouter) {
            super.register(servUnqName, lastRule, qosRouter);
        }

        /**
         * Initialize everything in lazy mode
         * @param serviceMetadata
         */
        private synchronized ServiceCircuitBreakerProcessor getServiceCircuitBreakerProcessor(ServiceMetadata serviceMetadata, QosConfig qosConfig) {
            String key = serviceMetadata.getServiceKey();
            ServiceCircuitBreakerProcessor serviceCircuitBreakerProcessor = this.circuitBreakerProcessorMap.get(key);
            // The first caller for a key creates the breaker with its own qosConfig. Later callers
            // get that same instance, whatever config they pass.
            if(serviceCircuitBreakerProcessor == null) {
                synchronized(this) {
                    serviceCircuitBreakerProcessor = this.circuitBreakerProcessorMap.get(key);
                    if(serviceCircuitBreakerProcessor == null) {
                        serviceCircuitBreakerProcessor = new ServiceCircuitBreakerProcessor(serviceMetadata, qosConfig);
                        this.circuitBreakerProcessorMap.put(key, serviceCircuitBreakerProcessor);
                    }
                }
            }

            return serviceCircuitBreakerProcessor;
        }

        /**
         * Returns the live map rather than a copy.
         */
        public HashMap<String, ServiceCircuitBreakerProcessor> getCircuitBreakerProcessorMap() {
            return circuitBreakerProcessorMap;
        }
    }

}
