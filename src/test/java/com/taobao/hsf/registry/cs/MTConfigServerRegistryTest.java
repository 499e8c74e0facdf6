package com.taobao.hsf.registry.cs;

import com.taobao.diamond.client.Diamond;

import java.net.ServerSocket;

import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ConfigCenterConfig;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MTConfigServerRegistryTest {

    public interface Greeter {
        String greet(String name);
    }

    public static class GreeterImpl implements Greeter {
        public String greet(String name) {
            return "hello " + name;
        }
    }

    @Test
    public void consumerFindsProviderThroughConfigServer() throws Exception {
        Diamond.publishConfig("dubbo.properties", "dubbo", "needAuth=true");
        ConfigCenterConfig configCenter = new ConfigCenterConfig();
        configCenter.setAddress("diamond://127.0.0.1:2181");
        ProtocolConfig protocol = new ProtocolConfig("dubbo", freePort());
        protocol.setHost("127.0.0.1");

        ServiceConfig<Greeter> service = new ServiceConfig<Greeter>();
        service.setApplication(new ApplicationConfig("kernelB"));
        service.setRegistry(new RegistryConfig("cs://127.0.0.1:2181"));
        service.setConfigCenter(configCenter);
        service.setProtocol(protocol);
        service.setInterface(Greeter.class);
        service.setRef(new GreeterImpl());
        service.setGroup("HSF");
        service.setVersion("1.0.0");
        service.export();

        ReferenceConfig<Greeter> reference = new ReferenceConfig<Greeter>();
        reference.setInterface(Greeter.class);
        reference.setGroup("HSF");
        reference.setVersion("1.0.0");
        reference.setCheck(false);
        Greeter greeter = reference.get();
        assertEquals("hello a", call(greeter));
        assertEquals(Boolean.TRUE, reference.getServiceMetadata().getAttribute("spas_need_auth"));
    }

    static String call(Greeter greeter) throws InterruptedException {
        for (int i = 0; ; i++) {
            try {
                return greeter.greet("a");
            } catch (RuntimeException e) {
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    static int freePort() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }
}
