package com.taobao.hsf.lightapi;

import com.taobao.hsf.lightapi.util.GenericMethod;
import com.taobao.hsf.standalone.HSFStarter;
import com.taobao.hsf.standalone.ReleaseFolder;

import example.Greeting;
import example.GreetingImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The light API after HSFStarter has started a release folder (outside Pandora): ProviderService
 * publishes the example's service and ConsumerService calls it generically, by method name and
 * parameter type names.
 */
public class LightApiTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void publishAndGenericCall() throws Exception {
        ReleaseFolder.settings();
        HSFStarter.start(ReleaseFolder.make(temp.newFolder("release")).getPath());

        new ProviderService().newProvider().service(Greeting.class.getName()).version("1.0.light")
                .impl(new GreetingImpl()).publish();
        ConsumerService consumer = new ConsumerService().newConsumer().service(Greeting.class.getName())
                .version("1.0.light").group("HSF").generic();
        consumer.subscribe();
        Object greeting = ReleaseFolder.firstCall(() -> consumer.genericInvoke(
                new GenericMethod("greet", new String[] {"java.lang.String"}, new Object[] {"Bob"})));
        assertTrue(((String) greeting).startsWith("Hello, Bob"));
        assertEquals(15, consumer.genericInvoke(
                new GenericMethod("sum", new String[] {"[I"}, new Object[] {new int[] {4, 5, 6}})));
    }
}
