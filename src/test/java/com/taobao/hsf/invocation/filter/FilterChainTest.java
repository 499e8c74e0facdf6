/*
 * Four filters (two client filters, one after-cluster filter and one server filter) each delegate
 * to pass on the way in and to response on the way back. They write to the shared LOG only for
 * echo calls. The test starts a provider and a consumer of EchoService 2.0.0 in this process,
 * clears LOG and makes one echo call. The expected list shows the order of the chain: on the way
 * in, client filters by ascending @Order, then after-cluster, then server; the responses come back
 * in exact reverse.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.app.api.util.HSFApiBeansTest.EchoService;
import com.taobao.hsf.app.api.util.HSFApiBeansTest.EchoServiceImpl;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The filters registered in src/test/resources/META-INF/services run on a call between a provider
 * and a consumer of this process, in their order, and see its result.
 */
public class FilterChainTest {

    /**
     * Static and copy-on-write because the filter instances are not created by the test, yet they
     * and the test must share this list.
     */
    static final List<String> LOG = new CopyOnWriteArrayList<String>();

    /**
     * Calls to other methods add nothing, so only the one echo call shapes LOG. The invocation
     * always goes on to next whether or not it is logged.
     */
    static ListenableFuture<RPCResult> pass(String name, InvocationHandler next, Invocation invocation) throws Throwable {
        if ("echo".equals(invocation.getMethodName())) {
            LOG.add(name);
        }
        return next.invoke(invocation);
    }

    /**
     * Entries take the form name:appResponse; for echo("hi"), the server filter logs
     * "server:echo:hi".
     */
    static void response(String name, Invocation invocation, RPCResult result) {
        if ("echo".equals(invocation.getMethodName())) {
            LOG.add(name + ":" + result.getAppResponse());
        }
    }

    /**
     * Declared before FirstClientFilter, yet it runs after it because 20 is greater than 10; the
     * order in the source does not decide.
     */
    @Order(20)
    public static class SecondClientFilter implements ClientFilter {
        public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invocation) throws Throwable {
            return pass("client20", next, invocation);
        }

        public void onResponse(Invocation invocation, RPCResult result) {
            response("client20", invocation, result);
        }
    }

    @Order(10)
    public static class FirstClientFilter implements ClientFilter {
        public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invocation) throws Throwable {
            return pass("client10", next, invocation);
        }

        public void onResponse(Invocation invocation, RPCResult result) {
            response("client10", invocation, result);
        }
    }

    @Order(0)
    public static class AfterClusterFilter implements FilterAfterCluster {
        public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invocation) throws Throwable {
            return pass("after", next, invocation);
        }

        public void onResponse(Invocation invocation, RPCResult result) {
            response("after", invocation, result);
        }
    }

    @Order(5)
    public static class TestServerFilter implements ServerFilter {
        public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invocation) throws Throwable {
            return pass("server", next, invocation);
        }

        public void onResponse(Invocation invocation, RPCResult result) {
            response("server", invocation, result);
        }
    }

    @Test
    public void filtersRunInOrderAndSeeTheResult() throws Exception {
        // These properties are set before either bean is initialised, so the provider binds to a
        // free loopback port.
        System.setProperty("hsf.server.ip", "127.0.0.1");
        System.setProperty("hsf.server.port", String.valueOf(freePort()));
        System.setProperty("configserver.hub.port", "0");
        System.setProperty("project.name", "hsf-test");

        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(EchoService.class.getName());
        provider.setServiceVersion("2.0.0");
        provider.setTarget(new EchoServiceImpl());
        provider.init();

        HSFApiConsumerBean consumer = new HSFApiConsumerBean();
        consumer.setInterfaceName(EchoService.class.getName());
        consumer.setVersion("2.0.0");
        consumer.setGroup("HSF");
        consumer.init(5000);
        EchoService service = (EchoService) consumer.getObject();

        // Cleared just before the call, so entries from earlier calls made during setup do not
        // count.
        LOG.clear();
        assertEquals("echo:hi", service.echo("hi"));
        assertEquals(Arrays.asList("client10", "client20", "after", "server", "server:echo:hi",
                "after:echo:hi", "client20:echo:hi", "client10:echo:hi"), LOG);
    }

    /**
     * Binding port 0 lets the OS pick a free loopback port; the socket is closed so that the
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
