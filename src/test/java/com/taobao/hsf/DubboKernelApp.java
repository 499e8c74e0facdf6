package com.taobao.hsf;

import com.taobao.hsf.util.AppInfoUtils;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ConfigCenterConfig;
import org.apache.dubbo.config.MetadataReportConfig;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.apache.dubbo.rpc.model.ApplicationModel;

/**
 * A short Dubbo application of the kernel line, on 127.0.0.1: registry "cs" (the config server
 * stand-in), config center "diamond", metadata report "hsfredis", as HSFApiConsumerBeanTop sets
 * them; group HSF and version 1.0.0.
 */
public final class DubboKernelApp {

    /**
     * 127.0.0.1 written as one 32-bit number: Dubbo 2.7.8 takes any host starting with "127." for
     * "no host set", and then binds every interface and publishes the machine's address; this
     * spelling names the same address, so the provider binds 127.0.0.1 and publishes it.
     */
    public static final String HOST = "2130706433";

    static {
        System.setProperty("configserver.hub.port", "0");
        // Where the Redis client of the metadata report reads the Redis address from.
        System.setProperty("hsf.governance.type", "diamond");
        // No graceful wait for running calls when the test process ends.
        System.setProperty("dubbo.service.shutdown.wait", "0");
    }

    public interface Greeter {
        String greet(String name);
    }

    public static class GreeterImpl implements Greeter {
        public String greet(String name) {
            return "hello " + name;
        }
    }

    /**
     * Dubbo 2.7.8 keeps one bootstrap per process, initialized once: each test starts a fresh one,
     * so that it reads the config center again.
     */
    public static void reset() throws Exception {
        Field instance = DubboBootstrap.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ApplicationModel.reset();
    }

    public static <T> ServiceConfig<T> export(Class<T> type, T ref) throws Exception {
        return export(new ServiceConfig<T>(), type, ref);
    }

    public static <T> ServiceConfig<T> export(ServiceConfig<T> service, Class<T> type, T ref) throws Exception {
        return export(service, type, ref, "dubbo");
    }

    public static <T> ServiceConfig<T> export(ServiceConfig<T> service, Class<T> type, T ref, String protocolName)
            throws Exception {
        ProtocolConfig protocol = new ProtocolConfig(protocolName, freePort());
        protocol.setHost(HOST);
        configure(service);
        service.setProtocol(protocol);
        service.setInterface(type);
        service.setRef(ref);
        service.export();
        return service;
    }

    public static <T> ReferenceConfig<T> refer(Class<T> type) {
        ReferenceConfig<T> reference = new ReferenceConfig<T>();
        configure(reference);
        reference.setInterface(type);
        // Through the registry even when the provider is in this process.
        reference.setScope("remote");
        return reference;
    }

    private static void configure(org.apache.dubbo.config.AbstractInterfaceConfig config) {
        ConfigCenterConfig configCenter = new ConfigCenterConfig();
        configCenter.setAddress("diamond://127.0.0.1:2181");
        config.setApplication(new ApplicationConfig(AppInfoUtils.getAppName()));
        config.setRegistry(new RegistryConfig("cs://127.0.0.1:2181"));
        config.setConfigCenter(configCenter);
        config.setMetadataReportConfig(new MetadataReportConfig("hsfredis://"));
        if (config instanceof ServiceConfig) {
            ((ServiceConfig<?>) config).setGroup("HSF");
            ((ServiceConfig<?>) config).setVersion("1.0.0");
        } else {
            ((ReferenceConfig<?>) config).setGroup("HSF");
            ((ReferenceConfig<?>) config).setVersion("1.0.0");
        }
    }

    /**
     * Calls until the registry has pushed the provider's address, for at most five seconds.
     */
    public static <V> V call(Callable<V> call) throws Exception {
        for (int i = 0; ; i++) {
            try {
                return call.call();
            } catch (RuntimeException e) {
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    public static int freePort() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }
}
