/*
 * Tests annotation-driven HSF in Spring. ProviderApp scans the scanned package and publishes its
 * @HSFProvider classes. ConsumerApp scans the same package at version 2.0.0 and fills Client's
 * @HSFConsumer field with a proxy. PropertiesApp turns spring.hsf.* settings into an HSFProperties
 * bean. The provider context is started before the consumer context, which waits up to 5 s for an
 * address; the contexts are closed in reverse order.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.app.spring.util.annotation.EnableHSFProperties;
import com.taobao.hsf.app.spring.util.annotation.HSFConsumer;
import com.taobao.hsf.app.spring.util.common.HSFProperties;
import com.taobao.hsf.app.spring.util.scanned.CalculatorService;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.MapPropertySource;

import static org.junit.Assert.assertEquals;

/**
 * Two Spring applications on 127.0.0.1: one publishes the @HSFProvider classes of a scanned package,
 * the other gets a consumer proxy in its @HSFConsumer field; and @EnableHSFProperties binds spring.hsf.*.
 */
public class HSFAnnotationTest {

    private static final String SCANNED = "com.taobao.hsf.app.spring.util.scanned";

    @Configuration
    public static class ProviderApp {
        @Bean
        public static HSFSpringProviderPackageScanner providerScanner() {
            HSFSpringProviderPackageScanner scanner = new HSFSpringProviderPackageScanner();
            scanner.setPackageName(SCANNED);
            return scanner;
        }
    }

    @Configuration
    public static class ConsumerApp {
        @Bean
        public static HSFSpringConsumerPackageScanner consumerScanner() {
            HSFSpringConsumerPackageScanner scanner = new HSFSpringConsumerPackageScanner();
            scanner.setPackageName(SCANNED);
            // Matches the 2.0.0 in CalculatorServiceImpl's @HSFProvider, so the consumer looks for
            // the version the provider publishes.
            scanner.setVersion("2.0.0");
            // The address wait, given as a string of milliseconds.
            scanner.setMaxWaitTimeForCsAddress("5000");
            return scanner;
        }

        @Bean
        public Client client() {
            return new Client();
        }
    }

    public static class Client {
        /**
         * No code assigns this field; the consumer side of the test fills it with a proxy.
         */
        @HSFConsumer
        private CalculatorService calculator;
    }

    @Configuration
    @EnableHSFProperties
    public static class PropertiesApp {
    }

    @BeforeClass
    public static void localSettings() throws Exception {
        System.setProperty("hsf.server.ip", "127.0.0.1");
        if (System.getProperty("hsf.server.port") == null) {
            ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            System.setProperty("hsf.server.port", String.valueOf(socket.getLocalPort()));
            socket.close();
        }
        System.setProperty("configserver.hub.port", "0");
        System.setProperty("project.name", "hsf-test");
    }

    @Test
    public void scannedProviderIsCalledThroughTheConsumerField() {
        AnnotationConfigApplicationContext provider = new AnnotationConfigApplicationContext(ProviderApp.class);
        try {
            AnnotationConfigApplicationContext consumer = new AnnotationConfigApplicationContext(ConsumerApp.class);
            try {
                // 2 + 3 is computed by CalculatorServiceImpl in the provider context.
                assertEquals(5, consumer.getBean(Client.class).calculator.add(2, 3));
            } finally {
                consumer.close();
            }
        } finally {
            provider.close();
        }
    }

    @Test
    public void enableHSFPropertiesBindsTheSettings() {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        Map<String, Object> settings = new HashMap<String, Object>();
        settings.put("spring.hsf.version", "2.0.0");
        settings.put("spring.hsf.timeout", "4000");
        // addFirst gives these settings the highest precedence in the environment, ahead of system
        // and OS environment values.
        context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("app", settings));
        context.register(PropertiesApp.class);
        context.refresh();
        try {
            HSFProperties properties = context.getBean(HSFProperties.class);
            assertEquals("2.0.0", properties.getVersion());
            // The string "4000" is converted to Integer 4000 when bound.
            assertEquals(Integer.valueOf(4000), properties.getTimeout());
        } finally {
            context.close();
        }
    }
}
