/*
 * Builds the interface list a service proxy must implement. It asks each ProxyDecorator taken from
 * HSFServiceContainer and keeps every non-null interface returned. The decorator list is fetched
 * once, when this generator is constructed, and is walked in list order on every call.
 */
package com.taobao.hsf.proxy.impl;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.proxy.ProxyDecorator;
import com.taobao.hsf.proxy.ProxyDecoratorGenerator;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/***
 * 代理类型识别器实现
 */
public class ProxyDecoratorGeneratorImpl implements ProxyDecoratorGenerator {
    private final static Logger log = LoggerInit.LOGGER;
    private List<ProxyDecorator> proxyDecoratorPipe = HSFServiceContainer.getInstances(ProxyDecorator.class);

    @Override
    public Class<?>[] getDecorateInterfaces(ServiceMetadata serviceMetadata) {
        Class<?>[] result = new Class[0];
        if (serviceMetadata != null) {
            // A LinkedHashSet drops duplicates but keeps first-seen order, so an interface
            // returned by two decorators appears once, at its first position.
            Set<Class<?>> decorateSet = new LinkedHashSet<Class<?>>();
            for (ProxyDecorator proxyDecorator : this.proxyDecoratorPipe) {
                Class<?> decorate = proxyDecorator.decorate(serviceMetadata);
                // Plain classes are dropped here; only interfaces reach the result.
                if (decorate != null && decorate.isInterface()) {
                    decorateSet.add(decorate);
                }
            }
            result = decorateSet.toArray(new Class[]{});
        }
        // A null serviceMetadata still returns the empty array and logs a null unique name.
        if (log.isDebugEnabled()) {
            String uniqueName = null;
            if (serviceMetadata != null) {
                uniqueName = serviceMetadata.getUniqueName();
            }
            log.debug("decorate service: {} with interface {} ", new Object[]{uniqueName, result});
        }
        return result;
    }
}
