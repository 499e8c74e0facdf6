/*
 * The static block builds the application and registry configs once, turns off QoS and the
 * registry file cache, and registers the application and a "local" metadata report with the
 * DubboBootstrap singleton. export creates one ServiceConfig per entry in PORTS, on a "loopback"
 * server. reference returns an unreferenced ReferenceConfig, and the test sets metadata and calls
 * get() itself. DemoServiceImpl answers from the call's contexts, so the replies show which
 * provider served the call and what travelled with it.
 */
package com.taobao.hsf.router.dubbo;

import com.taobao.hsf.context.RPCContext;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;

import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.MetadataReportConfig;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.apache.dubbo.rpc.RpcContext;

/**
 * The short Dubbo application the kernel-line tests run: DemoService exported by two providers
 * over the dubbo protocol on free ports of 127.0.0.1, referred through the "local" registry.
 * Each test uses its own service version, so each reference has its own consumer model.
 */
public final class KernelApp {

    /**
     * Picked once at class load, one per provider. export binds them in this order.
     */
    public static final int[] PORTS = {freePort(), freePort()};

    private static final ApplicationConfig APPLICATION = new ApplicationConfig("kernel-app");
    private static final RegistryConfig REGISTRY = new RegistryConfig("local://127.0.0.1");

    static {
        APPLICATION.setQosEnable(false);
        // With file.cache false, the registry writes no cached addresses to disk between runs.
        REGISTRY.setParameters(java.util.Collections.singletonMap("file.cache", "false"));
        DubboBootstrap.getInstance().application(APPLICATION)
            .metadataReport(new MetadataReportConfig("local://127.0.0.1"));
    }

    private KernelApp() {
    }

    public static class DemoServiceImpl implements DemoService {
        public int port() {
            // The local port tells which of the two providers answered.
            return RpcContext.getContext().getLocalPort();
        }

        public String context(String key) {
            // A key the consumer never sent gives null, so the reply is "null" and the attachment
            // "null!".
            Object value = RPCContext.getServerContext().flip().get(key);
            // The attachment travels back with the response, so the consumer can read "reply" next
            // to the return value.
            RPCContext.getServerContext().putAttachment("reply", value + "!");
            return String.valueOf(value);
        }

        public String secureKey() {
            return RpcContext.getContext().getAttachment("Secure-Key");
        }

        public String fail() {
            // Lets tests see how a provider-side exception reaches the consumer.
            throw new IllegalStateException("provider fails");
        }
    }

    /**
     * Exports DemoService of this version on both providers.
     */
    public static void export(String version) {
        for (int port : PORTS) {
            ProtocolConfig protocol = new ProtocolConfig("dubbo", port);
            // The reference's setClient("loopback") uses the same transport name as this server.
            protocol.setServer("loopback");
            ServiceConfig<DemoService> service = new ServiceConfig<DemoService>();
            service.setApplication(APPLICATION);
            service.setRegistry(REGISTRY);
            service.setProtocol(protocol);
            service.setInterface(DemoService.class);
            service.setRef(new DemoServiceImpl());
            service.setVersion(version);
            // Both providers export the same version to the same registry, so a reference sees two
            // addresses.
            service.export();
        }
    }

    /**
     * A reference to that version, not yet got; attributes go on its service metadata before get().
     */
    public static ReferenceConfig<DemoService> reference(String version, Map<String, String> parameters) {
        ReferenceConfig<DemoService> reference = new ReferenceConfig<DemoService>();
        reference.setApplication(APPLICATION);
        reference.setRegistry(REGISTRY);
        reference.setInterface(DemoService.class);
        reference.setVersion(version);
        // "remote" keeps Dubbo from binding to the in-JVM exporter, even though both providers
        // live in this JVM.
        reference.setScope("remote");
        reference.setParameters(parameters);
        // 3000 ms per call.
        reference.setTimeout(3000);
        reference.setClient("loopback");
        return reference;
    }

    private static int freePort() {
        // Port 0 asks the OS for any free port on 127.0.0.1. Try-with-resources closes the socket,
        // so the port is free again for export to bind.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Wrapped unchecked because PORTS calls this from a static initializer, which cannot
            // throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
