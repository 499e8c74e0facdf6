/*
 * Keeps one application's per-service registries: provider and consumer models keyed by interface
 * name, the invocation handler for each locally served service, and consumer metadata lists. The
 * constructor builds an application service container and loads its ApplicationComponent instances
 * into componentMap. init, whose body runs at most once, then registers every server-side and
 * client-side direct-service supplier and initialises each component. initProviderService and
 * removeProviderService keep providedServices, providerService2Invoker and the
 * ApplicationModelFactory mappings in step with each other. Every instance passes the same static
 * FrameworkModel to its parent constructor.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.XComponent;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.AppServiceContainer;
import com.taobao.hsf.util.AttributeMap;
import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.ConcurrentAttributeMap;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ApplicationModel extends ContainerBase {

    private static final Logger LOGGER = LoggerInit.LOGGER_CONFIG;

    /**
     * Passed to each direct-service handler this model creates, which makes it the thread context
     * loader while the target method runs.
     */
    private final ClassLoader appContextClassLoader;

    private final ConcurrentMap<String/* interfaceName */, ProviderServiceModel/* local provider services */>        providedServices        = new ConcurrentHashMap<String, ProviderServiceModel>();

    private final ConcurrentMap<String/* interfaceName */, ConsumerServiceModel/* local consumer references */>     consumedServices        = new ConcurrentHashMap<String, ConsumerServiceModel>();

    /**
     * Filled both by initProviderService, from the provider metadata, and by
     * addDirectServiceSupplier, with reflective handlers. getServerInvocationHandler reads from
     * it.
     */
    private final ConcurrentMap<String/* interfaceName */, InvocationHandler/* local providers */>                  providerService2Invoker = new ConcurrentHashMap<String, InvocationHandler>();

    /**
     * destroyConsumer holds a list's monitor while removing an entry from that list.
     */
    private final ConcurrentMap<String/* interfaceName */, List<ServiceMetadata>/* local consumer metadata */>       consumerServiceMetadataMap = new ConcurrentHashMap<String, List<ServiceMetadata>>();

    private String  name;
    /**
     * volatile, so a value written by setMain on one thread is seen by isMain on another.
     */
    private volatile boolean isMain = false;
    private final boolean   isBiz;

    private AppServiceContainer serviceContainer;

    /**
     * Lets the body of init run only once, even when init is called again after a failed
     * component.
     */
    private final AtomicBoolean INIT_FLAG = new AtomicBoolean(false);

    public static final AttributeNamespace APPLICATION_ATTRIBUTE_NAMESPACE = AttributeNamespace
            .createNamespace("application_attribute_namespace");

    private final AttributeMap attributeMap = new ConcurrentAttributeMap(APPLICATION_ATTRIBUTE_NAMESPACE,12);

    /**
     * Shared parent that the constructor of every ApplicationModel passes to its superclass.
     */
    public static final FrameworkModel frameworkModel = new FrameworkModel();


    /**
     * The first application to claim a service name keeps it. If the factory already maps the name
     * to any application, including this one, the method only warns, so a later supplier never
     * replaces the existing handler. Synchronized on this model, so two calls on the same model do
     * not interleave.
     */
    public synchronized void addDirectServiceSupplier(DirectServiceSupplierInterface supplier) {
        ApplicationModel old = ApplicationModelFactory.getApplication(supplier.getServiceName());
        if (null != old) {
            LOGGER.warn("Direct service:{} has been initialized in app:{}, skip init in {}",
                supplier.getServiceName(), old.getName(), this.name);
            return;
        }
        // The name is claimed in the factory before the handler is built, so later calls for the
        // same name take the skip branch.
        ApplicationModelFactory.put(supplier.getServiceName(), this);
        DirectServiceReflectInvocationHandler handler = new DirectServiceReflectInvocationHandler(supplier,
            this.appContextClassLoader);
        providerService2Invoker.put(supplier.getServiceName(), handler);
    }

    /**
     * The service container must exist before the loop, because the components are read from it.
     * componentMap is keyed by component.name(), so a later component with a duplicate name
     * replaces an earlier one.
     */
    public ApplicationModel(String name, ClassLoader appContextClassLoader, boolean isBiz) {
        super(frameworkModel);
        this.name = name;
        this.appContextClassLoader = appContextClassLoader;
        this.isBiz = isBiz;
        this.serviceContainer = HSFServiceContainer.createAppServiceContainer(this);

        // Init component model, resource must load from serviceContainer.
        List<ApplicationComponent> applicationComponents = serviceContainer
                .getInstances(ApplicationComponent.class);
        for (ApplicationComponent component : applicationComponents) {
            componentMap.put(component.name(), component);
        }
    }

    public static ApplicationModel instance() {
        return ApplicationModelFactory.getCurrentApplication();
    }

    @Override
    public synchronized void init() {
        // compareAndSet turns every call after the first into a no-op.
        if (INIT_FLAG.compareAndSet(false,true)) {
            List<ServerServiceSupplierInterface> serverServices = serviceContainer
                    .getInstances(ServerServiceSupplierInterface.class);
            // Server suppliers are registered before client suppliers. If both kinds use the name
            // "x", the server supplier is kept and the client one is skipped with a warning.
            for (DirectServiceSupplierInterface directService : serverServices) {
                addDirectServiceSupplier(directService);
            }
            List<ClientServiceSupplierInterface> clientServices = serviceContainer
                    .getInstances(ClientServiceSupplierInterface.class);
            for (DirectServiceSupplierInterface directService : clientServices) {
                addDirectServiceSupplier(directService);
            }

            // Init application component.
            for (Map.Entry<String, XComponent> entry : componentMap.entrySet()) {
                // A failing component is logged under HSF-0057, and the loop goes on to the
                // remaining components.
                try {
                    ((ApplicationComponent) entry.getValue()).init(this);
                } catch (Throwable t) {
                    String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0057", "HSF",
                            "creating ApplicationComponent " + entry.getKey() + " got error");
                    LOGGER.error("HSF-0057", errorCodeStr, t);
                }
            }
        }
    }

    public AppServiceContainer getServiceContainer() {
        return serviceContainer;
    }

    public boolean isMain() {
        return isMain;
    }

    public  void setMain(boolean isMain) {
        this.isMain = isMain;
    }

    public boolean isBiz() {
        return isBiz;
    }

    public String getName() {
        // A name cleared through setName(null) makes this getter throw instead of returning null.
        if (this.name == null) {
            throw new IllegalStateException("name is null");
        }
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ClassLoader getAppContextClassLoader() {
        return this.appContextClassLoader;
    }

    public ProviderServiceModel getProvidedServiceModel(String serviceName) {
        return providedServices.get(serviceName);
    }

    public InvocationHandler getServerInvocationHandler(String service) {
        return providerService2Invoker.get(service);
    }


    public ConsumerServiceModel getConsumedServiceModel(String serviceName) {
        return consumedServices.get(serviceName);
    }

    /**
     * Returns a snapshot copy. Later registrations do not change it, and changing it does not
     * touch the registry.
     */
    public Collection<ConsumerServiceModel> allConsumedServices() {
        return new ArrayList<ConsumerServiceModel>(consumedServices.values());
    }

    public Collection<ProviderServiceModel> allProvidedServices() {
        return new ArrayList<ProviderServiceModel>(providedServices.values());
    }

    /**
     * Returns false and keeps the existing model when the name is already registered. The new
     * model is then not stored.
     */
    public boolean initConsumerService(String servicename, ConsumerServiceModel serviceModel) {
        if (consumedServices.putIfAbsent(servicename, serviceModel) != null) {
            LOGGER.warn("Already register the same:" + servicename);
            return false;
        }
        return true;

    }

    public ConcurrentMap<String, List<ServiceMetadata>> getConsumerServiceMetadataMap() {
        return consumerServiceMetadataMap;
    }

    /**
     * A duplicate name only logs HSF-0051 and returns, leaving the factory and the handler map
     * untouched. Otherwise the name is mapped to both this application and the metadata. The
     * metadata's handler is then put in providerService2Invoker, replacing any direct-service
     * handler stored under the same name.
     */
    public void initProviderService(String serviceName, ProviderServiceModel serviceModel) {
        if (providedServices.putIfAbsent(serviceName, serviceModel) != null) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051", "BIZ",
                    "already register the provider service: " + serviceName);
            LOGGER.warn(errorCodeStr);
            return;
        }
        ApplicationModelFactory.put(serviceName, this);
        ApplicationModelFactory.put(serviceName, serviceModel.getMetadata());

        InvocationHandler invocationHandler = serviceModel.getMetadata()
                .getInvocationHandler();
        providerService2Invoker.put(serviceName, invocationHandler);
    }


    /**
     * Acts only when the given model is the very instance registered under the name. A stale model
     * therefore cannot unregister a newer one. The two-argument removes delete an entry only while
     * it still maps to the expected value.
     */
    public void removeProviderService(String serviceName,
                                      ProviderServiceModel serviceModel) {
        if (serviceModel != providedServices.get(serviceName)) {
            return;
        }
        InvocationHandler invocationHandler = serviceModel.getMetadata()
                .getInvocationHandler();
        //removing provider service from context
        providerService2Invoker.remove(serviceName, invocationHandler);

        ApplicationModelFactory.remove(serviceName, serviceModel.getMetadata());

        ApplicationModelFactory.remove(serviceName, this);

        //removing local provider
        providedServices.remove(serviceName, serviceModel);
    }

    /**
     * Compares by identity, so an equal but different model instance counts as not registered.
     */
    public boolean isProviderServiceRegistered(String serviceName,
                                               ProviderServiceModel serviceModel) {
        return serviceModel == providedServices.get(serviceName);

    }

    /**
     * Returns the live map, unlike allProvidedServices, so writes through it bypass the factory
     * bookkeeping in initProviderService.
     */
    public ConcurrentMap<String, ProviderServiceModel> getProvidedServices() {
        return providedServices;
    }

    public ConcurrentMap<String, ConsumerServiceModel> getConsumedServices() {
        return consumedServices;
    }

    public ConcurrentMap<String, InvocationHandler> getProviderService2Invoker() {
        return providerService2Invoker;
    }

    /**
     * Does nothing when the name has no metadata list. Removal uses the list's equals, so it
     * deletes the first equal entry.
     */
    public void destroyConsumer(String serviceUniqueName,
                                ServiceMetadata serviceMetadata) {
        // 卸载consumer metadata
        List<ServiceMetadata> serviceMetadataList = consumerServiceMetadataMap.get(serviceUniqueName);
        if (serviceMetadataList != null) {
            synchronized (serviceMetadataList) {
                serviceMetadataList.remove(serviceMetadata);
            }
        }
    }

    public AttributeMap getAttributeMap() {
        return attributeMap;
    }
}
