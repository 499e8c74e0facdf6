/*
 * Registry implementation in which the constructor, the four Registry overrides, the address
 * accessors, the two config-address methods and the static processBackupHost all throw a
 * RuntimeException naming this class and its class loader. The only usable members are the three
 * String constants, which the compiler copies into the code that reads them. No address is stored,
 * registered or subscribed, and the methods share no state, so the order of calls makes no
 * difference.
 */
package com.taobao.hsf2dubbo.registry.integration;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.RawAddressListener;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class DubboRegistry implements Registry {

    /**
     * Construction fails, so none of the instance methods can be reached through a real object.
     */
    public DubboRegistry() {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRegistry was loaded by "
                + DubboRegistry.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Property key text; as a constant variable it is inlined at compile time, so reading it does
     * not run the throwing constructor.
     */
    public static final String USE_DUBBO_CONFIG_REGISTRY_KEY = "hsf.dubbo.config.registry";

    /**
     * Same text as USE_DUBBO_CONFIG_REGISTRY_KEY with ".original" appended, so an exact-match
     * lookup of one key never returns the other's value.
     */
    public static final String USE_ORIGINAL_DUBBO_CONFIG_REGISTRY_KEY = "hsf.dubbo.config.registry.original";

    /**
     * Unlike the two keys above, this flag text carries no "hsf." prefix.
     */
    public static final String ADD_DUBBO_REGISTRY_FLAG = "addExtraDubboRegistry";


    /**
     * Static, so it fails without any instance; cachedRegAddr is not parsed and no URL is built,
     * whatever its form.
     */
    public static URL processBackupHost(String cachedRegAddr) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRegistry was loaded by "
                + DubboRegistry.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }


    /**
     * There is no address field behind this getter or the matching setter; both throw before any
     * value could be stored or read back.
     */
    public String getRegistryAddress() {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRegistry was loaded by "
                + DubboRegistry.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setRegistryAddress(String addressList) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRegistry was loaded by "
                + DubboRegistry.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Registering fails for every input; the URL list is not iterated, so an empty list fails the
     * same way as a full one.
     */
    @Override
    public void register(ServiceMetadata serviceMetadata, List<ServiceURL> serviceUrls) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRegistry was loaded by "
                + DubboRegistry.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Unregister throws as well, so a register and unregister pair can never complete, in either
     * order.
     */
    @Override
    public void unregister(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRegistry was loaded by "
                + DubboRegistry.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }


    /**
     * addressListener is never notified; a subscriber gets the exception instead of any address.
     */
    @Override
    public void subscribe(Protocol protocol, ServiceMetadata serviceMetadata, RawAddressListener addressListener) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRegistry was loaded by "
                + DubboRegistry.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }


    /**
     * Unsubscribing a listener that was never subscribed fails exactly like unsubscribing any
     * other.
     */
    @Override
    public void unsubscribe(Protocol protocol, ServiceMetadata serviceMetadata, RawAddressListener addressListener) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRegistry was loaded by "
                + DubboRegistry.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * targetObject is typed Object and not inspected, so its runtime type has no effect.
     */
    public void addConsumerConfigAddress(String uniqueTargetName, Object targetObject) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRegistry was loaded by "
                + DubboRegistry.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes Dubbo URL objects rather than the ServiceURL list register takes, yet neither list is
     * read.
     */
    public void addProviderConfigAddress(String serviceName, List<URL> urls) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.DubboRegistry was loaded by "
                + DubboRegistry.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

}
