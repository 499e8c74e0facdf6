/*
 * Routes consumer calls to the invoke strategy chosen for each call and starts the provider server
 * once for registered services. A static block runs before any instance exists: it indexes every
 * container-supplied InvokeService by its upper-cased key, registers the named custom
 * serializations, and reads the timeout system property. invoke picks a strategy from the
 * thread-local invoke type, then the method's asyncall setting, then the sync default. It then
 * resolves a timeout and codec and times sync calls with RTCalculator. registerProvider starts the
 * server and shutdown hook on first use, then adds per-service thread pools and metadata.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.invoke.component.SyncInvokeComponent;
import com.taobao.hsf.remoting.netty.client.NettyClientFactory;
import com.taobao.hsf.remoting.rt.RTCalculator;
import com.taobao.hsf.remoting.serialize.NamedCustomSerialization;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.middleware.logger.support.LoggerHelper;
import com.taobao.remoting.serialize.SerializationUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class RemotingRPCProtocolComponent implements RPCProtocolService {
    /**
     * Flipped by compareAndSet so that only one registerProvider call starts the server and adds
     * the shutdown hook, even when calls run concurrently.
     */
    private final AtomicBoolean isProviderStarted = new AtomicBoolean(false);
    private final ProviderServer providerServer = HSFServiceContainer.getInstance(ProviderServer.class);

    /**
     * Keys are upper-cased in the static block, so lookups only match upper-case type names.
     */
    private static final Map<String, InvokeService> invokeServices = new HashMap<>();

    private final MetadataService metadataService = HSFServiceContainer
            .getInstance(MetadataService.class);

    /**
     * This works as an instance field because the static block has already filled invokeServices
     * before any constructor runs; it stays null if no strategy has the key "SYNC".
     */
    private final InvokeService syncInvokeService = invokeServices
            .get(InvokeService.INVOKE_REMOTE_SYNC);

    private static Integer defaultHsfClientTimeout;

    static {
        for (InvokeService invokeService : HSFServiceContainer
                .getInstances(InvokeService.class)) {
            invokeServices.put(invokeService.getKey().toUpperCase(), invokeService);
        }

        // register named custom serializations
        Collection<NamedCustomSerialization> customSerializations = HSFServiceContainer.getInstances(NamedCustomSerialization.class);
        for(NamedCustomSerialization serialization:customSerializations){
            SerializationUtil.addCustom(serialization.getName(), serialization);
        }

        // Integer.getInteger returns null when the property is absent or not a valid integer, and
        // getReadTimeout then falls through to the target URL.
        defaultHsfClientTimeout = Integer.getInteger("defaultHsfClientTimeout");

    }

    @Override
    public Object invoke(HSFRequest request, ConsumerMethodModel methodModel, RemotingURL remotingURL)
            throws HSFException {
        String methodName = methodModel.getMethodName();

        int timeout = getReadTimeout(methodModel.getMethodName(request), methodModel, remotingURL);

        InvokeService invokeService = null;
        ServiceMetadata metadata = methodModel.getMetadata();
        request.setRequestProps("target_group", metadata.getGroup());
        // 默认采用同步方式
        String invokeType = ThreadLocalUtil.getInvokeType();
        // An explicit thread-local type wins, and its context is cleared right after the lookup so
        // the override applies to this call only; otherwise asyncall methods map their upper-cased
        // type to a strategy.
        if (invokeType == null) {            
            if (metadata.isAsyncall(methodName)) {
                ServiceMetadata.AsyncallMethod aMethod = metadata.getAsyncallMethod(methodName);
                invokeType = aMethod.getType().toUpperCase();           
                invokeService = invokeServices.get(invokeType);
            } else {
                invokeService = syncInvokeService;
            }
        } else {
            invokeService = invokeServices.get(invokeType);
            // 清空上下文
            ThreadLocalUtil.clearInvokeTypeSet();
        }

        // This is reached when the key has no registered strategy, for example a thread-local type
        // that matches no upper-case key.
        if (null == invokeService) {
            throw new HSFException("没有可用的调用HSF服务的实现，所需的调用HSF服务的方式为：" + "TBRemoting的" + invokeType + "方式");
        }

        // TOP services use codec 3, NDI services codec 1, others the URL's serialize type
        byte codecType;
        if (metadata.isTOP()) {
            codecType = 3;
        } else {
            codecType = metadata.isNDI() ? 1 : remotingURL.getSerializeType();
        }
        
        // Only sync calls are timed; the host and the service's unique name key the measurement
        // taken after the call returns.
        if (invokeService instanceof SyncInvokeComponent) {
            RTCalculator.getInstance().start();
        }
        
        Object resp = invokeService.invoke(request, metadata, remotingURL, codecType, timeout, methodName);
        
        if (invokeService instanceof SyncInvokeComponent) {
            RTCalculator.getInstance().stop(metadata.getUniqueName(), remotingURL.getHost());
        }
        
        return resp;
    }

    @Override
    public void registerProvider(ServiceMetadata metadata) throws HSFException {
        // A failure while starting is wrapped in HSFException with error code HSF-0016.
        if (isProviderStarted.compareAndSet(false, true)) {
            try {
                providerServer.startHSFServer();
                Runtime.getRuntime().addShutdownHook(new Thread() {
                    @Override
                    public void run() {
                        try {
                            // At JVM exit, every provided service is unregistered before the
                            // configured wait and the server stop. This gives the server that wait
                            // period after unregistration.
                            for (ProviderServiceModel serviceModel : ApplicationModel.instance().allProvidedServices()) {
                                metadataService.unregister(serviceModel.getMetadata());
                            }
                            Thread.sleep(HSFServiceContainer.getInstance(ConfigurationService.class).getshutdownHookWaitTime());
                            providerServer.stopHSFServer();
                        }catch (Exception e) {
                            LoggerInit.LOGGER.warn("Exception happens during stop server:", new Object[]{e});
                        }
                    }
                });
            } catch (Exception e) {
                throw new HSFException(
                        LoggerHelper.getErrorCodeStr("hsf", "HSF-0016", "Env-Problem",
                                "启动HSF SERVER失败."), e);
            }
        }

        int corePoolSize = metadata.getCorePoolSize();
        int maxPoolSize = metadata.getMaxPoolSize();

        // A dedicated pool is made only for a valid pair: core 10 and max 20 allocates, while core
        // 10 and max 5, or any zero, skips allocation. The metadata is added either way.
        if (corePoolSize > 0 && maxPoolSize > 0 && maxPoolSize >= corePoolSize) {
            providerServer.allocThreadPool(metadata.getUniqueName(), corePoolSize,
                    maxPoolSize);
        }

        providerServer.addMetadata(metadata.getUniqueName(), metadata, metadata.getTarget());
    }

    @Override
    public boolean validTarget(String targetURL) {
        // A null URL, a URL that fails to parse, or a failed client lookup all yield false;
        // failures are logged only at debug level.
        if (targetURL != null) {
            try {
                return (NettyClientFactory.getInstance().get(RemotingURL.valueOf(targetURL)) != null);
            }catch (Exception e) {
                LoggerInit.LOGGER.debug("wrong validate URL:", new Object[]{e});
                return false;
            }
        }
        return false;
    }

    /**
     * Resolves the client read timeout: method model, then the
     * defaultHsfClientTimeout system property, then the target's
     * method-specific setting, then the target's default.
     */
    private int getReadTimeout(String methodName, ConsumerMethodModel methodModel,
            RemotingURL targetURL) {
        int timeout = methodModel.getTimeout();
        if (timeout > 0)
            return timeout;
        
        // java命令行参数
        if (defaultHsfClientTimeout != null)
            return defaultHsfClientTimeout;      

        List<MethodSpecial> serverCfg = targetURL.getMethodSpecials();
        // The first method-specific entry whose name equals methodName wins. For example, with
        // model timeout 0, no property, and an entry for "query" with client timeout 3000, the
        // result is 3000.
        for (MethodSpecial serverMethodSpecial : serverCfg) {
            if (serverMethodSpecial.getMethodName().equals(methodName))
                return (int) serverMethodSpecial.getClientTimeout();
        }              
        
        return targetURL.getTimeout();
    }
}
