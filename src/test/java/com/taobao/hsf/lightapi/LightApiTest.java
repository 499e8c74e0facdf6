package com.taobao.hsf.lightapi;

import com.taobao.hsf.lightapi.util.GenericMethod;
import com.taobao.hsf.standalone.ReleaseFolder;

import example.Greeting;
import example.GreetingImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The light API: ServiceFactory starts a release folder through HSFEasyStarter; a provider publishes the
 * example's service and a consumer calls it generically, by method name and parameter type names.
 * On JDK 12 and later the start ends in HSFMiniContainer's change of ClassLoader.parent, which the JDK
 * refuses after the framework is up: getInstance then throws, and ProviderService and ConsumerService
 * are used without the factory (ConsumerService takes the consumer bean HSFStarter exported).
 */
public class LightApiTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void publishAndGenericCall() throws Exception {
        ReleaseFolder.settings();
        ServiceFactory factory = null;
        try {
            factory = ServiceFactory.getInstanceWithPath(ReleaseFolder.make(temp.newFolder("release")).getPath());
        } catch (RuntimeException e) {
            assertEquals("parent", e.getCause().getMessage());
        }

        (factory != null ? factory.provider("greeting") : new ProviderService().newProvider())
                .service(Greeting.class.getName()).version("1.0.light").impl(new GreetingImpl()).publish();
        ConsumerService consumer = (factory != null ? factory.consumer("greeting") : new ConsumerService().newConsumer())
                .service(Greeting.class.getName()).version("1.0.light").group("HSF").generic();
        consumer.subscribe();
        Object greeting = ReleaseFolder.firstCall(() -> consumer.genericInvoke(
                new GenericMethod("greet", new String[] {"java.lang.String"}, new Object[] {"Bob"})));
        assertTrue(((String) greeting).startsWith("Hello, Bob"));
        assertEquals(15, consumer.genericInvoke(
                new GenericMethod("sum", new String[] {"[I"}, new Object[] {new int[] {4, 5, 6}})));
    }
}
