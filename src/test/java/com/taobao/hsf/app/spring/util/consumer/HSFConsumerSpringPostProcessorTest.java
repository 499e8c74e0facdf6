/*
 * Tests HSFConsumerSpringPostProcessor, which fills @HSFConsumer fields of Spring beans with
 * consumers built from the annotation's settings. Three GreetingImpl providers, at versions 1.0.0,
 * 2.0.0 and 3.0.0, are published once per class, and each prefixes its replies, so a reply shows
 * which version served it. Each test builds a context from App plus one client class: Client
 * checks version routing and a per-method timeout, FutureClient a future call, and
 * WrongFutureClient that a future method the interface lacks stops the context.
 */
package com.taobao.hsf.app.spring.util.consumer;

import com.taobao.hsf.PluginTestSupport;
import com.taobao.hsf.app.spring.util.annotation.HSFConsumer;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.exception.HSFTimeOutException;
import com.taobao.hsf.tbremoting.invoke.HSFResponseFuture;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A Spring application declaring HSFConsumerSpringPostProcessor: its @HSFConsumer fields get consumers built from
 * the annotation, calling the providers published in this process on 127.0.0.1.
 */
public class HSFConsumerSpringPostProcessorTest {

    public interface Greeting {
        String greet(String name);
    }

    public static class GreetingImpl implements Greeting {
        private final String prefix;

        GreetingImpl(String prefix) {
            this.prefix = prefix;
        }

        public String greet(String name) {
            // The name "slow" takes a second, longer than the 300 ms method timeout on v2.
            if ("slow".equals(name)) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag the sleep cleared.
                    Thread.currentThread().interrupt();
                }
            }
            return prefix + name;
        }
    }

    public static class Client {
        @HSFConsumer(serviceVersion = "1.0.0", addressWaitTime = 5000)
        private Greeting v1;

        /**
         * The placeholder resolves to its default, 2.0.0, unless greeting.version is set; the
         * method special gives greet a 300 ms client timeout on this field only.
         */
        @HSFConsumer(serviceVersion = "${greeting.version:2.0.0}", addressWaitTime = 5000,
                methodSpecials = @HSFConsumer.ConsumerMethodSpecial(methodName = "greet", clientTimeout = 300))
        private Greeting v2;
    }

    public static class FutureClient {
        /**
         * greet is a future method here: the proxy returns null and the reply is fetched through
         * HSFResponseFuture.
         */
        @HSFConsumer(serviceVersion = "3.0.0", addressWaitTime = 5000, futureMethods = "greet")
        private Greeting greeting;
    }

    public static class WrongFutureClient {
        /**
         * No provider publishes 4.0.0 and the address wait is 0; the failure expected comes from
         * the method name "absent", which Greeting lacks.
         */
        @HSFConsumer(serviceVersion = "4.0.0", addressWaitTime = 0, futureMethods = "absent")
        private Greeting greeting;
    }

    @Configuration
    public static class App {
        @Bean
        public static HSFConsumerSpringPostProcessor consumerPostProcessor() {
            return new HSFConsumerSpringPostProcessor();
        }
    }

    @BeforeClass
    public static void publish() throws Exception {
        // Published before any context is built, so the consumers' 5 s address wait finds them.
        PluginTestSupport.provider(Greeting.class, "1.0.0", new GreetingImpl("v1:"));
        PluginTestSupport.provider(Greeting.class, "2.0.0", new GreetingImpl("v2:"));
        PluginTestSupport.provider(Greeting.class, "3.0.0", new GreetingImpl("v3:"));
    }

    @Test
    public void fieldsReachTheProvidersOfTheirVersions() {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(App.class, Client.class);
        try {
            Client client = context.getBean(Client.class);
            assertEquals("v1:Bob", client.v1.greet("Bob"));
            assertEquals("v2:Bob", client.v2.greet("Bob"));
            try {
                client.v2.greet("slow");
                fail();
            } catch (HSFTimeOutException e) {
                // The timeout message carries the 300 ms set by the method special.
                assertTrue(e.getMessage().contains("300 ms"));
            }
        } finally {
            context.close();
        }
    }

    @Test
    public void futureMethodsAreFutureCalls() throws Exception {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(App.class, FutureClient.class);
        try {
            // The future call returns null at once; getResponse then waits up to 3000 ms for the
            // reply of that call.
            assertNull(context.getBean(FutureClient.class).greeting.greet("Bob"));
            assertEquals("v3:Bob", HSFResponseFuture.getResponse(3000));
        } finally {
            context.close();
        }
    }

    @Test
    public void futureMethodTheInterfaceLacksStopsTheApplication() {
        try {
            new AnnotationConfigApplicationContext(App.class, WrongFutureClient.class);
            fail();
        } catch (BeanCreationException e) {
            // Spring wraps the HSFException in its bean creation error; the root cause names the
            // missing method as Greeting#absent.
            assertTrue(e.getMostSpecificCause() instanceof HSFException);
            assertTrue(e.getMostSpecificCause().getMessage().contains(Greeting.class.getName() + "#absent"));
        }
    }
}
