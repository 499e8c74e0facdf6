/*
 * Wraps a delegate protocol with registry publication and subscription. export delegates, then
 * registers the exported URLs with each registry when the metadata asks for registry publishing.
 * refer creates at most one RegistryInvocationHandler per metadata and caches it as an attachment,
 * so repeated refers reuse its routers. unexport and unrefer reverse these steps.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * 注册中心Interceptor
 * 
 */
@Order(500)
public class RegistryProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    /**
     * Attachment key: the class name followed by "_key".
     */
    public static final String REGISTRY_INVOCATION_HANDLER_KEY = RegistryProtocolInterceptor.class.getName() + "_key";

    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        List<ServiceURL> serviceURLs = protocol.export(serviceMetadata, invocationHandler);
        if (serviceMetadata.isRegistryPub()) {
            List<Registry> registries = serviceMetadata.getRegistries();
            for (Registry registry : registries) {
                registry.register(serviceMetadata, serviceURLs);
            }
            return serviceURLs;
        }
        // When registry publishing is off, null is returned even though the delegate has already
        // exported.
        return null;
    }

    @Override
    public void unexport(ServiceMetadata serviceMetadata) {
        // Registries are unregistered before the delegate unexports, the reverse order of export.
        List<Registry> registries = serviceMetadata.getRegistries();
        for (Registry registry : registries) {
            registry.unregister(serviceMetadata);
        }
        protocol.unexport(serviceMetadata);
    }

    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        // 获取invocationHandler链
        InvocationHandler invocationHandler = protocol.refer(serviceMetadata);
        //查看是否有RegistryInvocationHandler作为invocationHandler会在invocationHandler链上面进行挂载
        RegistryInvocationHandler registryHandler = (RegistryInvocationHandler)serviceMetadata.getAttachment(REGISTRY_INVOCATION_HANDLER_KEY);
        // Only the first refer for this metadata creates, configures and starts the handler; later
        // refers reuse the attached one.
        if (registryHandler == null) {
            registryHandler = new RegistryInvocationHandler();
            registryHandler.setServiceMetadata(serviceMetadata);
            registryHandler.setProtocol(protocol);
            registryHandler.start();
            //挂载RegistryInvocationHandler，作为attachment放入metadata
            serviceMetadata.putAttachment(REGISTRY_INVOCATION_HANDLER_KEY, registryHandler);
        }
        // Runs on every refer, including reuse, so subscriptions are made again each time.
        registryHandler.refer();
        //挂载性将目标invocationHandler链组装到registryHandler作为代理
        registryHandler.setInvocationHandler(invocationHandler);
        return registryHandler;
    }

    @Override
    public void unrefer(ServiceMetadata serviceMetadata) {
        // The handler stays attached for a later refer, and its router chains are not stopped
        // here.
        protocol.unrefer(serviceMetadata);
        RegistryInvocationHandler registryHandler = (RegistryInvocationHandler)serviceMetadata.getAttachment(REGISTRY_INVOCATION_HANDLER_KEY);
        if (registryHandler != null) {
            registryHandler.unrefer();
        }
    }
}
