/*
 * Sets server, hub and project properties only where absent, deploys the thread's class loader as
 * pandora-main and an empty child loader as pandora-app, and starts the host. With the context
 * loader on the main loader, it publishes and consumes the example service and checks one call.
 * The tests then drive host.execute commands (ls, help, an unknown command, hsf-mock),
 * host.metrics and a MetricsPandolet counter. All tests share the static host and greeting, so
 * each depends on the class setup having succeeded.
 */
package com.taobao.hsf.pandora;

import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.pandora.pandolet.MetricsPandolet;
import com.taobao.pandora.PandoraContainer;
import com.taobao.pandora.api.service.hostinfo.HostType;

import example.Greeting;
import example.GreetingImpl;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The host stand-in starts the HSF plug-in with a main application and a second one ("pandora-app");
 * the example's provider and consumer then run in the main one, and the host's commands and
 * metrics read them.
 */
public class PandoraHostTest {

    /**
     * The version suffix marks this service; the ls patterns and JSON checks below expect it.
     */
    private static final String VERSION = "1.0.0.pandora";

    private static PandoraContainer host;

    private static Greeting greeting;

    @BeforeClass
    public static void startHostAndApplication() throws Throwable {
        // Values already passed on the command line are kept.
        setIfAbsent("hsf.server.ip", "127.0.0.1");
        setIfAbsent("hsf.server.port", String.valueOf(freePort()));
        setIfAbsent("configserver.hub.port", "0");
        setIfAbsent("project.name", "pandora-main");
        ClassLoader mainLoader = Thread.currentThread().getContextClassLoader();
        // With no URLs of its own, this loader finds classes only through its parent, the main
        // loader.
        ClassLoader appLoader = new URLClassLoader(new URL[0], mainLoader);
        host = new PandoraContainer(HostType.PANDORABOOT);
        // pandora-main is deployed with true and pandora-app with false; the service published
        // below is expected to belong to the main application model.
        host.deployApplication("pandora-main", mainLoader, true);
        host.deployApplication("pandora-app", appLoader, false);
        host.start();

        // the main application: a co-deployed application that is not the main one stays out of the registry
        Thread.currentThread().setContextClassLoader(mainLoader);
        try {
            HSFApiProviderBean provider = new HSFApiProviderBean();
            provider.setServiceInterface(Greeting.class.getName());
            provider.setServiceVersion(VERSION);
            provider.setTarget(new GreetingImpl());
            provider.init();
            HSFApiConsumerBean consumer = new HSFApiConsumerBean();
            consumer.setInterfaceName(Greeting.class.getName());
            consumer.setVersion(VERSION);
            consumer.setGroup("HSF");
            consumer.init(5000L);
            greeting = (Greeting) consumer.getObject();
            // 1 + 2 + 3 = 6 proves a full call through the consumer before any test runs.
            assertEquals(6, greeting.sum(new int[] {1, 2, 3}));
        } finally {
            Thread.currentThread().setContextClassLoader(mainLoader);
        }
    }

    @Test
    public void serviceBelongsToTheApplicationTheHostRegistered() throws Throwable {
        assertEquals(ApplicationModelFactory.getMainApplicationModel().getName(),
                ApplicationModelFactory.getApplication(Greeting.class.getName() + ":" + VERSION).getName());
        // its Initializer lets the mock module start only with hsf.mock.enable=true (MockClientFilterTest)
        assertEquals("Unknown module: hsf-mock", host.execute("hsf-mock getJsonResult java.util.Date"));
    }

    @Test
    public void lsListsProvidersAndConsumersOfTheApplication() throws Throwable {
        String text = host.execute("hsf ls " + ApplicationModelFactory.getMainApplicationModel().getName() + " example.*");
        // (?s) lets .* cross line breaks; the provider row must show group HSF, Y and hessian2,
        // and the consumer row HSF followed by 1 and 0.
        assertTrue(text, text.matches("(?s).*As Provider side:.*example\\.Greeting:1\\.0\\.0\\.pandora +HSF +Y +hessian2 .*As Consumer side:.*"
                + "example\\.Greeting:1\\.0\\.0\\.pandora +HSF +1 +0 .*"));
        // The JSON switch is a system property, cleared in finally so later commands print plain
        // text.
        System.setProperty("hsf.command.json", "true");
        try {
            String json = host.execute("hsf ls " + ApplicationModelFactory.getMainApplicationModel().getName() + " example.*");
            assertTrue(json, json.contains("\"SERVICE_NAME\":\"example.Greeting:1.0.0.pandora\""));
            assertTrue(json, json.contains("\"PUB\":\"Y\""));
        } finally {
            System.clearProperty("hsf.command.json");
        }
    }

    @Test
    public void helpListsEachCommandWithItsDescriptionAndExamples() throws Throwable {
        String help = host.execute("hsf help");
        assertTrue(help, help.matches("(?s).*help +list all command +help\\s.*"
                + "ls +list all service +ls \\| ls \\[appName\\] com\\.alibaba\\.trade\\*.*"));
        // Help for one command gives the name and description, then each example on an indented
        // line, lines separated by CRLF.
        assertEquals("ls: list all service\r\n  ls\r\n  ls [appName] com.alibaba.trade*", host.execute("hsf help ls"));
    }

    @Test
    public void metricsPandoletReportsPoolAndConnections() throws Exception {
        Map<String, Object> metrics = host.metrics("metrics");
        // The pool size is read as an Integer and the connection counts as Longs; a value of
        // another type would throw on the cast.
        assertTrue(metrics.toString(), ((Integer) metrics.get("middleware.hsf.provider.biz_pool.max_size")) > 0);
        assertTrue(metrics.toString(), ((Long) metrics.get("middleware.hsf.provider.connection.count")) >= 1);
        assertTrue(metrics.toString(), ((Long) metrics.get("middleware.hsf.consumer.connection.count")) >= 1);
    }

    @Test
    public void metricsPandoletCountsTheProviderCallsAndTheirTime() throws Exception {
        MetricsPandolet pandolet = new MetricsPandolet();
        // The count is read before the calls, so exactly the two sums below must raise it: count +
        // 2.
        long count = pandolet.providerInvokeTotalCount();
        long elapse = (Long) host.metrics("metrics").get("middleware.hsf.provider.elapse_time");
        long begin = System.currentTimeMillis();
        assertEquals(6, greeting.sum(new int[] {1, 2, 3}));
        assertEquals(3, greeting.sum(new int[] {1, 2}));
        long took = System.currentTimeMillis() - begin;
        assertEquals(count + 2, pandolet.providerInvokeTotalCount());
        long added = (Long) host.metrics("metrics").get("middleware.hsf.provider.elapse_time") - elapse;
        // The elapsed-time metric must grow by no more than the wall time of the two calls: if
        // they took 12 ms, the increase must lie between 0 and 12.
        assertTrue(added + " of " + took, added >= 0 && added <= took);
    }

    @Test
    public void unknownCommandIsNamed() throws Throwable {
        assertEquals("Unknown command: hsf nosuch", host.execute("hsf nosuch"));
    }

    @Test
    public void lsWithAPatternMatchingNothingListsNoService() throws Throwable {
        // No application name is given, only a pattern matching no service; both section headers
        // still print.
        String text = host.execute("hsf ls no.such.Service*");
        assertTrue(text, text.contains("As Provider side:") && text.contains("As Consumer side:"));
        assertFalse(text, text.contains("example.Greeting"));
    }

    private static void setIfAbsent(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }

    /**
     * The socket is closed in finally after its port is read, leaving the port free for the server
     * property.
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
