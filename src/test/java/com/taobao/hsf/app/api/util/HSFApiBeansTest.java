package com.taobao.hsf.app.api.util;

import com.taobao.hsf.exception.HSFServiceAddressNotFoundException;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Publishes a service with HSFApiProviderBean and calls it with HSFApiConsumerBean in this process,
 * over the provider's TCP server on 127.0.0.1 and the local config server.
 */
public class HSFApiBeansTest {

    public interface EchoService {
        String echo(String text);

        void check(int value) throws NegativeValueException;
    }

    /**
     * No test publishes this interface, so a consumer of it can find no address.
     */
    public interface UnpublishedService {
        String echo(String text);
    }

    /**
     * Has its own provider, so unregistering it does not affect EchoService.
     */
    public interface LeavingService {
        String echo(String text);
    }

    public static class NegativeValueException extends Exception {
        public NegativeValueException(String message) {
            super(message);
        }
    }

    public static class EchoServiceImpl implements EchoService {
        public String echo(String text) {
            return "echo:" + text;
        }

        public void check(int value) throws NegativeValueException {
            if (value < 0) {
                throw new NegativeValueException("negative: " + value);
            }
        }
    }

    /**
     * Built once in publishAndRefer; tests only call it.
     */
    private static EchoService echoService;

    @BeforeClass
    public static void publishAndRefer() throws Exception {
        // These properties are set before any bean is built, because the provider and consumer
        // read them during init.
        System.setProperty("hsf.server.ip", "127.0.0.1");
        System.setProperty("hsf.server.port", String.valueOf(freePort()));
        System.setProperty("configserver.hub.port", "0");
        System.setProperty("project.name", "hsf-test");

        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(EchoService.class.getName());
        provider.setServiceVersion("1.0.0");
        provider.setTarget(new EchoServiceImpl());
        provider.init();

        // The 5000 ms address wait gives the consumer time to receive the address of the provider
        // just published.
        echoService = (EchoService) consumer(EchoService.class, 5000);
    }

    @Test
    public void callReachesThePublishedService() {
        assertEquals("echo:hello", echoService.echo("hello"));
    }

    @Test
    public void echoIsAnsweredByTheProvider() {
        // The cast only works because consumer() calls setSupportEcho(true), which makes the proxy
        // also implement the remoting EchoService; $echo returns its argument unchanged.
        assertEquals("ping", ((com.taobao.hsf.remoting.service.EchoService) echoService).$echo("ping"));
    }

    @Test
    public void providerExceptionReachesTheCaller() {
        try {
            // The checked exception thrown on the provider reaches the caller as the same type
            // with its message: -1 gives "negative: -1".
            echoService.check(-1);
            fail();
        } catch (NegativeValueException e) {
            assertEquals("negative: -1", e.getMessage());
        }
    }

    @Test
    public void serviceNobodyPublishesFailsAfterTheAddressWait() throws Exception {
        long start = System.nanoTime();
        // With no provider, init waits out the whole 300 ms, which the elapsed-time check asserts.
        UnpublishedService service = (UnpublishedService) consumer(UnpublishedService.class, 300);
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) >= 300);
        try {
            // The call fails with the address-not-found error, and its message names the
            // interface.
            service.echo("hello");
            fail();
        } catch (HSFServiceAddressNotFoundException e) {
            assertTrue(e.getMessage().contains(UnpublishedService.class.getName()));
        }
    }

    @Test
    public void consumerDropsTheAddressOfAProviderThatUnregisters() throws Exception {
        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(LeavingService.class.getName());
        provider.setServiceVersion("1.0.0");
        // The lambda target returns its input, so "a" comes back as "a".
        provider.setTarget((LeavingService) text -> text);
        provider.init();
        LeavingService service = (LeavingService) consumer(LeavingService.class, 5000);
        assertEquals("a", service.echo("a"));

        provider.unregister();
        // Removal of the address reaches the consumer later, so the call is retried up to 50
        // times, 100 ms apart (about five seconds), until it fails with address-not-found.
        for (int i = 0; i < 50; i++) {
            try {
                service.echo("a");
                Thread.sleep(100);
            } catch (HSFServiceAddressNotFoundException e) {
                return;
            }
        }
        fail();
    }

    /**
     * Builds a consumer in group HSF at version 1.0.0, the version the providers publish, with
     * echo support; waitMillis is passed to init as its address wait before the proxy is returned.
     */
    private static Object consumer(Class<?> service, long waitMillis) throws Exception {
        HSFApiConsumerBean consumer = new HSFApiConsumerBean();
        consumer.setInterfaceName(service.getName());
        consumer.setVersion("1.0.0");
        consumer.setGroup("HSF");
        consumer.setSupportEcho(true);
        consumer.init(waitMillis);
        return consumer.getObject();
    }

    /**
     * Binding port 0 on loopback lets the OS pick a free port; the socket is closed again so the
     * provider can bind that port.
     */
    private static int freePort() throws Exception {
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }
}
