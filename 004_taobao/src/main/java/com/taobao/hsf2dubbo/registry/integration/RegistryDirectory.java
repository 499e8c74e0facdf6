/*
 * Generic NotifyListener whose six-argument constructor, subscribe, setRegistry, getUrl and notify
 * each throw a RuntimeException naming this class and its loader. No URL, registry or listener is
 * kept, so the methods share no state and no call order succeeds.
 */
package com.taobao.hsf2dubbo.registry.integration;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.registry.NotifyListener;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.registry.RawAddressListener;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class RegistryDirectory<T> implements NotifyListener {

    /**
     * Construction fails before any of the six arguments is read, so a null serviceKey, URL or
     * listener makes no difference.
     */
    public RegistryDirectory(Registry registry, String serviceKey, URL dubboUrlForRegistrySub, Protocol protocol, ServiceMetadata serviceMetadata, RawAddressListener addressListener) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.RegistryDirectory was loaded by "
                + RegistryDirectory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The subscription URL is not used; nothing is registered with any registry.
     */
    public void subscribe(URL url) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.RegistryDirectory was loaded by "
                + RegistryDirectory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The parameter is the Dubbo registry type, written fully qualified because the imported name
     * Registry already refers to the HSF interface.
     */
    public void setRegistry(com.alibaba.dubbo.registry.Registry registry) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.RegistryDirectory was loaded by "
                + RegistryDirectory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No URL is returned; the call throws like the others.
     */
    public URL getUrl() {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.RegistryDirectory was loaded by "
                + RegistryDirectory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Override of Dubbo's NotifyListener callback; the pushed URL list is never read, so an empty
     * push and a full one both throw.
     */
    @Override
    public void notify(List<URL> urls) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.RegistryDirectory was loaded by "
                + RegistryDirectory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
