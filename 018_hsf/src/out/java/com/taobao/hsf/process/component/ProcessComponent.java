/*
 * Turns service metadata into consumer proxies and provider registrations, and runs the registered
 * process hooks around each step. consume builds a JDK dynamic proxy whose handler,
 * HSFServiceProxy, registers a ConsumerServiceModel in the shared ApplicationModel. The handler
 * routes each business call through the RPC protocol service, optionally capped by a per-service
 * concurrency counter. publish registers the provider with the RPC protocol service before any
 * hook runs, then publishes to the metadata service only when the metadata is ready. Both paths
 * end by storing the metadata in the metadata info store.
 */
package com.taobao.hsf.process.component;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.exception.HSFRuntimeException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.MetadataInfoStoreService;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookService;
import com.taobao.hsf.process.service.ProcessService;
import com.taobao.hsf.remoting.service.EchoService;
import com.taobao.hsf.remoting.service.GenericService;
import com.taobao.hsf.remoting.service.RPCProtocolTemplateService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ProcessComponent implements ProcessService {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Hooks come from the service container and get their pre and after callbacks around each
     * consume and publish, in list order.
     */
    private final List<ProcessHookService> hookServices = HSFServiceContainer.getInstances(ProcessHookService.class);

    private final RPCProtocolTemplateService rpcProtocolService = HSFServiceContainer.getInstance(RPCProtocolTemplateService.class);

    private final MetadataService metadataService = HSFServiceContainer.getInstance(MetadataService.class);

    private final ConfigurationService configurationService = HSFServiceContainer.getInstance(ConfigurationService.class);

    private final MetadataInfoStoreService metadataInfoStoreService = HSFServiceContainer.getInstance(MetadataInfoStoreService.class);

    @Override
    public Object consume(ServiceMetadata metadata) throws HSFException {
        // A cached proxy is reused only for HSF-style config; any other style builds and registers
        // a new proxy on every call.
        if (ApplicationModel.instance().getConsumedServiceModel(metadata.getUniqueName()) != null
                && metadata.getConfigStyle() == EnumConfigStyle.HSF) {
            return ApplicationModel.instance().getConsumedServiceModel(metadata.getUniqueName()).getProxyObject();
        }

        for (ProcessHookService hookService : this.hookServices) {
            hookService.preConsume(metadata);
        }

        // The interface order is the service interface, then EchoService when echo is enabled,
        // then GenericService. GenericService is skipped when it already is the interface, because
        // Proxy rejects repeated interfaces; with no interface class the list holds only
        // EchoService and GenericService, or just GenericService.
        List<Class<?>> interfaces = new ArrayList(3);
        if (metadata.getIfClazz() != null) {
            interfaces.add(metadata.getIfClazz());
        }
        if (metadata.isSupportEcho()) {
            interfaces.add(EchoService.class);
        }
        if (!GenericService.class.equals(metadata.getIfClazz())) {
            interfaces.add(GenericService.class);
        }

        Class[] interfacesArray = new Class[interfaces.size()];
        interfaces.toArray(interfacesArray);

        // Creating the proxy also registers its ConsumerServiceModel in ApplicationModel, which is
        // what the cache check above finds on later calls.
        Object proxyObj = HSFServiceProxy.proxy(metadata, interfacesArray);

        // Subscription runs after the proxy exists and before the afterConsume hooks.
        metadataService.subscribe(metadata);

        for (ProcessHookService hookService : this.hookServices) {
            hookService.afterConsume(metadata);
        }

        this.metadataInfoStoreService.store(metadata);

        return proxyObj;
    }

    @Override
    public void publish(ServiceMetadata metadata) throws HSFException {
        try {
            // Provider registration comes first; if it fails the error is logged and rethrown, so
            // no hook runs and nothing is published or stored.
            rpcProtocolService.registerProvider(metadata);
        } catch (HSFException e) {
            LOGGER.error("HSF publish [{}] faild. please check hsf config.", metadata.getUniqueName(), e);
            throw e;
        }

        for (ProcessHookService hookService : this.hookServices) {
            hookService.prePublish(metadata);
        }

        // When the metadata is not ready the metadata service is not called here; afterPublish
        // hooks and the store step still run in both cases.
        if (metadata.isReadyToPublish()) {
            metadataService.publish(metadata);
            LOGGER.error("HSF publish [{}:{}] success.", metadata.getInterfaceName(), metadata.getVersion());
        } else {
            LOGGER.error("HSF publish [{}:{}] delay publish.", metadata.getInterfaceName(), metadata.getVersion());
        }

        for (ProcessHookService hookService : this.hookServices) {
            hookService.afterPublish(metadata);
        }

        this.metadataInfoStoreService.store(metadata);
    }

    /**
     * Invocation handler behind each consumer proxy; it owns the proxy instance, answers toString,
     * equals and hashCode locally and sends every other method to the RPC protocol service.
     */
    public static class HSFServiceProxy implements InvocationHandler {
        private static final RPCProtocolTemplateService rpcProtocolService = HSFServiceContainer.getInstance(RPCProtocolTemplateService.class);

        private final ServiceMetadata serviceConsumerMetadata;
        private final ConsumerServiceModel serviceModel;
        private final Object instance;
        private final Method equalsMethod;
        private final Method toStringMethod;
        private final Method hashCodeMethod;

        static Object proxy(ServiceMetadata metadata, Class[] classes) {
            return new HSFServiceProxy(metadata, classes).getInstance();
        }

        private HSFServiceProxy(ServiceMetadata metadata, Class[] classes) {
            this.serviceConsumerMetadata = metadata;

            Method equalsMethod = null;
            Method toStringMethod = null;
            Method hashCodeMethod = null;

            // Uses the service interface's class loader, or GenericService's when there is no
            // interface class.
            this.instance = Proxy.newProxyInstance(serviceConsumerMetadata.getIfClazz() != null
                    ? serviceConsumerMetadata.getIfClazz().getClassLoader()
                    : GenericService.class.getClassLoader(), classes, this);

            // generated proxy classes keep hashCode/equals/toString Method objects in fields m0, m1, m2
            try {
                Field hashCodeFeild = instance.getClass().getDeclaredField("m0");
                hashCodeFeild.setAccessible(true);
                hashCodeMethod = (Method) hashCodeFeild.get(instance);

                Field equalsFeild = instance.getClass().getDeclaredField("m1");
                equalsFeild.setAccessible(true);
                equalsMethod = (Method) equalsFeild.get(instance);

                Field toStringFeild = instance.getClass().getDeclaredField("m2");
                toStringFeild.setAccessible(true);
                toStringMethod = (Method) toStringFeild.get(instance);
            } catch (Exception e) {
                // On failure the three Method fields stay null, so invoke never matches them and
                // those Object methods go to the method-model lookup like business methods.
                LOGGER.warn(e.getMessage(), new Object[]{e});
            }

            ApplicationModel.instance().initConsumerService(metadata.getUniqueName(),
                    new ConsumerServiceModel(metadata, instance));

            // The model is read back from ApplicationModel after registration, so invoke uses
            // whatever ApplicationModel holds for this unique name.
            this.serviceModel = ApplicationModel.instance().getConsumedServiceModel(metadata.getUniqueName());
            this.hashCodeMethod = hashCodeMethod;
            this.toStringMethod = toStringMethod;
            this.equalsMethod = equalsMethod;
        }

        /**
         * Identity comparison works because the proxy passes invoke the same Method objects it
         * keeps in those fields.
         */
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method == toStringMethod)
                return serviceConsumerMetadata.getInterfaceName();

            if (method == equalsMethod) {
                // Equality is proxy identity, matching the identity hash code below, so two
                // proxies for the same service are never equal.
                return (proxy == args[0]);
            }

            if (method == hashCodeMethod)
                return System.identityHashCode(proxy);

            // Every other method is mapped to its ConsumerMethodModel for this service and sent
            // through invoke0.
            ConsumerMethodModel methodModel = this.serviceModel.getMethodModel(method);

            return invoke0(methodModel, args);
        }

        private Object invoke0(ConsumerMethodModel methodModel, Object[] args) throws Throwable {
            // A null counter means the service has no concurrency cap.
            AtomicInteger maxPoolSize = serviceConsumerMetadata.getCurConsumerMaxPoolSize();

            if (maxPoolSize == null) {
                return rpcProtocolService.invokeWithMethodObject(methodModel, args);
            }

            // The counter holds the remaining call slots. With a limit of 2, three concurrent
            // calls see 1, 0 and -1, and the third is rejected. The finally block restores the
            // slot for rejected calls too, so the counter is back at 2 once all three finish.
            int currentSize = maxPoolSize.decrementAndGet();

            try {
                if (currentSize < 0) {
                    String errorMsg = MessageFormat.format("Thread pool exhausted, service:{0}, consumerMaxPoolSize:{1}",
                            serviceConsumerMetadata.getUniqueName(),
                            Integer.valueOf(serviceConsumerMetadata.getConsumerMaxPoolSize()));

                    LOGGER.warn(errorMsg);
                    throw new HSFRuntimeException(errorMsg);
                }

                return rpcProtocolService.invokeWithMethodObject(methodModel, args);
            } finally {
                maxPoolSize.incrementAndGet();
            }
        }

        public Object getInstance() {
            return this.instance;
        }
    }
}
