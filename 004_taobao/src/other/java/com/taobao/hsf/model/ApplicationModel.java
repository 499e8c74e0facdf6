/*
 * Keeps the state of one application loaded in this process: the services it provides and
 * consumes, keyed by service name, the invocation handler of each provided service, consumer
 * metadata lists and an attribute map. The constructor creates the application's service container
 * and fills componentMap with its ApplicationComponent instances keyed by name(); init() later
 * initializes each of them once. initProviderService records a provider here and in
 * ApplicationModelFactory, and removeProviderService undoes both, but only for the model that is
 * currently registered. Every instance passes the same static FrameworkModel to ContainerBase.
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

/**
 * The internal data model to represent the HSF application which this jvm process load.
 *
 */
public class ApplicationModel extends ContainerBase {
    private static final Logger LOGGER                       = LoggerInit.LOGGER_CONFIG;

    /**
     * The per-application ClassLoader for the application this instance represents.
     */
    private final ClassLoader                                appContextClassLoader;

    /**
     * Keyed by service name; putIfAbsent in initProviderService keeps the first model registered
     * under a name.
     */
    private final ConcurrentMap<String, ProviderServiceModel> providedServices       = new ConcurrentHashMap<String, ProviderServiceModel>();
    private final ConcurrentMap<String, ConsumerServiceModel> consumedServices       = new ConcurrentHashMap<String, ConsumerServiceModel>();
    /**
     * Filled only by initProviderService from the model's metadata, so a handler can be looked up
     * by service name without going through the model.
     */
    private final ConcurrentMap<String, InvocationHandler> providerService2Invoker = new ConcurrentHashMap<String, InvocationHandler>();
    // serviceUniqueName:List<ServiceMetadata>    
    private final ConcurrentMap<String, List<ServiceMetadata>>   consumerServiceMetadataMap = new ConcurrentHashMap<String, List<ServiceMetadata>>();
    private String                                           name;
    /**
     * Volatile so a value written by setMain on one thread is seen by isMain on other threads.
     */
    private volatile boolean                                 isMain                          = false;

    private final boolean                                    isBiz;
    private AppServiceContainer    serviceContainer;
    // guards init() so the application components are initialized only once
    private final AtomicBoolean              INIT_FLAG = new AtomicBoolean(false);

    public final static AttributeNamespace APPLICATION_ATTRIBUTE_NAMESPACE = AttributeNamespace
            .createNamespace("application_attribute_namespace");

    private final AttributeMap attributeMap = new ConcurrentAttributeMap(APPLICATION_ATTRIBUTE_NAMESPACE, 12);

    /**
     * Static, so all application models built by the constructor share this one parent.
     */
    public final static FrameworkModel frameworkModel = new FrameworkModel();

    /**
     * Create an instance for application.
     * @param name name of the application
     * @param appContextClassLoader the per-application loader
     * @param isBiz biz model?
     */
    public ApplicationModel(String name, ClassLoader appContextClassLoader, boolean isBiz) {

        // The fields are assigned before createAppServiceContainer(this) runs, so the container
        // receives an object whose name, loader and isBiz are set but whose serviceContainer is
        // still null.
        super(frameworkModel);
        this.name = name;
        this.appContextClassLoader = appContextClassLoader;
        this.isBiz = isBiz;

        // 1. create service container for application
        this.serviceContainer = HSFServiceContainer.createAppServiceContainer(this);
        // 2. get application scope service
        List<ApplicationComponent> applicationComponents = serviceContainer
                .getInstances(ApplicationComponent.class);
        // 3. store component with their name
        for (ApplicationComponent component : applicationComponents) {
            // componentMap is a map, so a later component with the same name() replaces an earlier
            // one.
            componentMap.put(component.name(), component);
        }
    }

    /**
     * Returns whatever ApplicationModelFactory holds as the current application, which need not be
     * this instance.
     */
    public static ApplicationModel instance() {
        return ApplicationModelFactory.getCurrentApplication();
    }
    
    @Override
    public synchronized void init() {
        // The flag is set before any component runs, so only the first call initializes and a
        // failure is not retried; synchronized makes a concurrent second caller wait for the first
        // to finish, then return.
        if (INIT_FLAG.compareAndSet(false, true)) {
            for (Map.Entry<String,XComponent> entry : componentMap.entrySet()) {
                try {
                    ((ApplicationComponent) entry.getValue()).init(this);
                } catch (Throwable t) {
                    // A failing component is logged under HSF-0057 and the loop goes on with the
                    // rest; it stays in componentMap.
                    String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0057", "HSF",
                            "creating ApplicationComponent " + entry.getKey() + " got error");
                    LOGGER.error("HSF-0057", errorCodeStr, t);
                }
            }
        }

    }

    public AppServiceContainer getServiceContainer() {
        return this.serviceContainer;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    public boolean isBiz() {
        return isBiz;
    }

    public String getName() {
        // Throws when the name is null, for example after setName(null) or construction with a
        // null name.
        if (null == name) {
            throw new IllegalStateException("name is null");
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ClassLoader getAppContextClassLoader() {
        return appContextClassLoader;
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

    public Collection<ConsumerServiceModel> allConsumedServices() {
        // Returns a copy, so later registrations are not reflected and changes to the result do
        // not reach the map.
        return new ArrayList<ConsumerServiceModel>(consumedServices.values());
    }

    public Collection<ProviderServiceModel> allProvidedServices() {
        return new ArrayList<ProviderServiceModel>(providedServices.values());
    }

    public boolean initConsumerService(String servicename, ConsumerServiceModel serviceModel) {
        // On a duplicate name the existing model is kept and false is returned; true means this
        // model is now registered.
        if (consumedServices.putIfAbsent(servicename, serviceModel) != null) {
            LOGGER.warn("Already register the same:" + servicename);
            return false;
        }

        return true;
    }

    /**
     * Live map; destroyConsumer locks on each list itself while removing from it.
     */
    public ConcurrentMap<String, List<ServiceMetadata>> getConsumerServiceMetadataMap() {
        return consumerServiceMetadataMap;
    }

    public void initProviderService(String serviceName, ProviderServiceModel serviceModel) {
        // On a duplicate name it only warns and returns, leaving the factory and the invoker map
        // untouched.
        if (providedServices.putIfAbsent(serviceName, serviceModel) != null) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051", "BIZ",
                    "already register the provider service: " + serviceName);
            LOGGER.warn(errorCodeStr);
            return;
        }

        // Both the application and the service metadata are filed in the factory under the same
        // service name.
        ApplicationModelFactory.put(serviceName, this);
        ApplicationModelFactory.put(serviceName, serviceModel.getMetadata());
        InvocationHandler invocationHandler = serviceModel.getMetadata().getInvocationHandler();

        providerService2Invoker.put(serviceName, invocationHandler);
    }

    public void removeProviderService(String serviceName, ProviderServiceModel serviceModel) {
        // Identity check: a stale or different model instance cannot remove the one registered
        // now, so the call does nothing.
        if (serviceModel != providedServices.get(serviceName)) {
            return;
        }

        InvocationHandler invocationHandler = serviceModel.getMetadata().getInvocationHandler();
        // The two-argument remove deletes the entry only if it still maps to this handler.
        providerService2Invoker.remove(serviceName, invocationHandler);

        ApplicationModelFactory.remove(serviceName, serviceModel.getMetadata());
        ApplicationModelFactory.remove(serviceName, this);
        // Removed last, reversing the order of initProviderService.
        providedServices.remove(serviceName, serviceModel);
    }

    public boolean isProviderServiceRegistered(String serviceName, ProviderServiceModel serviceModel) {
        // Compares by reference, not equals, matching the check in removeProviderService.
        return serviceModel == providedServices.get(serviceName);
    }

    /**
     * These live maps can be changed directly, which skips the factory and invoker bookkeeping
     * done by initProviderService.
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

    public void destroyConsumer(String serviceUniqueName, ServiceMetadata serviceMetadata) {
        // Does nothing if no list exists for the name; an emptied list stays in the map.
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
