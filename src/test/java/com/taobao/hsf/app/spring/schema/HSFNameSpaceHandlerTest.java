package com.taobao.hsf.app.spring.schema;

import com.taobao.hsf.exception.HSFServiceAddressNotFoundException;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * A Spring application declares hsf:provider and hsf:consumer in its context file; the provider is
 * published when the context starts and the consumer bean calls it over 127.0.0.1.
 */
public class HSFNameSpaceHandlerTest {

    public interface GreetingService {
        String greet(String name);
    }

    public static class GreetingServiceImpl implements GreetingService {
        public String greet(String name) {
            return "hello " + name;
        }
    }

    @BeforeClass
    public static void localSettings() throws Exception {
        System.setProperty("hsf.server.ip", "127.0.0.1");
        // A port already set in this JVM is kept; only when none is set is a free loopback port
        // found and then released for the server.
        if (System.getProperty("hsf.server.port") == null) {
            ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            System.setProperty("hsf.server.port", String.valueOf(socket.getLocalPort()));
            socket.close();
        }
        System.setProperty("configserver.hub.port", "0");
        System.setProperty("project.name", "hsf-test");
    }

    @Test
    public void providerAndConsumerFromTheContextFile() throws Exception {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
                "com/taobao/hsf/app/spring/schema/hsf-beans.xml");
        try {
            // The bean name is the one the consumer has in hsf-beans.xml.
            GreetingService service = (GreetingService) context.getBean("greetingConsumer");
            // the provider publishes when the context has started; its address reaches the consumer soon after
            long deadline = System.currentTimeMillis() + 5000;
            while (true) {
                try {
                    assertEquals("hello spring", service.greet("spring"));
                    break;
                } catch (HSFServiceAddressNotFoundException e) {
                    // Once the 5 s deadline has passed, the last address error is rethrown and
                    // fails the test; until then the call is retried every 50 ms.
                    if (System.currentTimeMillis() > deadline) {
                        throw e;
                    }
                    Thread.sleep(50);
                }
            }
        } finally {
            // Closing the context stops both the provider and the consumer declared in the file.
            context.close();
        }
    }

    @Test
    public void providerWithoutInterfaceIsRefused() {
        try {
            // Building the context should throw; close runs only if it starts after all.
            new ClassPathXmlApplicationContext("com/taobao/hsf/app/spring/schema/hsf-no-interface.xml").close();
            fail();
        } catch (BeanCreationException e) {
            // The failure must name brokenProvider, the bean in hsf-no-interface.xml that lacks an
            // interface.
            assertEquals("brokenProvider", e.getBeanName());
        }
    }
}
