package com.taobao.hsf.registry.cs;

import com.taobao.config.client.PublisherRegistrar;
import com.taobao.config.client.PublisherRegistration;
import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.DubboKernelApp;
import com.taobao.hsf.DubboKernelApp.Greeter;
import com.taobao.hsf.DubboKernelApp.GreeterImpl;
import com.taobao.hsf.invocation.CountingInterceptor;

import org.apache.dubbo.common.config.ConfigurationUtils;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The "cs" registry over the config server stand-in, with the Diamond config center, the
 * config post-processors and the address listener of the kernel line.
 */
public class MTConfigServerRegistryTest {

    public interface Other {
        String name();
    }

    @Before
    public void reset() throws Exception {
        DubboKernelApp.reset();
    }

    @Test
    public void consumerCallsProviderFoundThroughConfigServer() throws Exception {
        // The config center's global config turns on authentication for every service.
        Diamond.publishConfig("dubbo.properties", "dubbo", "needAuth=true");
        ServiceConfig<Greeter> service = DubboKernelApp.export(Greeter.class, new GreeterImpl());
        final Greeter greeter = DubboKernelApp.refer(Greeter.class).get();
        int before = CountingInterceptor.CALLS.get();

        assertEquals("hello a", DubboKernelApp.call(() -> greeter.greet("a")));
        assertEquals("y", service.getExportedUrls().get(0).getParameter("_auth"));
        assertTrue(CountingInterceptor.CALLS.get() > before);
        // The framework's defaults file reaches Dubbo's configuration through 005's providers.
        assertEquals("HSF", ConfigurationUtils.getProperty("hsf.default.group"));
    }

    @Test
    public void addressAskingForAuthMarksTheConsumer() throws Exception {
        ReferenceConfig<Other> reference = DubboKernelApp.refer(Other.class);
        reference.get();
        // Another process's provider over the hsf protocol, published with _auth=y.
        PublisherRegistration<String> registration = new PublisherRegistration<String>("other", Other.class.getName() + ":1.0.0");
        registration.setGroup("HSF");
        PublisherRegistrar.register(registration).publish("127.0.0.1:12200?_auth=y");

        for (int i = 0; i < 50 && reference.getServiceMetadata().getAttribute("spas_need_auth") == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(Boolean.TRUE, reference.getServiceMetadata().getAttribute("spas_need_auth"));
    }
}
