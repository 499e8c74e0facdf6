/*
 * An ordinary echo call first makes the consumer open a connection to the provider in this same
 * process. serverStream then finds the provider's end of that connection by matching its remote
 * address with a client stream's local address. A DirectServiceInvocation naming
 * GreetingClientService, greet, its parameter type names and its arguments is sent back over that
 * stream, and the result future is awaited. A second test checks that a null stream is refused up
 * front.
 */
package com.taobao.hsf.remoting;

import com.taobao.hsf.PluginTestSupport;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.ConnectionManager;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.model.ClientServiceSupplierInterface;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/**
 * A provider calls a service that its consumer supplies, over the connection the consumer opened
 * (as the offline notice goes).
 */
public class DirectServiceInvokerTest {

    /**
     * Supplied by the consumer, registered in the tests' META-INF/services of
     * ClientServiceSupplierInterface.
     */
    public static class GreetingClientService implements ClientServiceSupplierInterface {
        public String getServiceName() {
            // The full class name is the same string the invocation below uses to address this
            // service.
            return GreetingClientService.class.getName();
        }

        public Object getTarget() {
            // Returns the instance itself, so greet runs on this object.
            return this;
        }

        /**
         * "hello " + "provider" gives the "hello provider" the test expects.
         */
        public String greet(String from) {
            return "hello " + from;
        }
    }

    @Test
    public void providerCallsAServiceItsConsumerSupplies() throws Exception {
        PluginTestSupport.provider(PluginTestSupport.Echo.class, "direct", new PluginTestSupport.EchoImpl());
        // Besides checking the echo, this call ensures a client connection exists before
        // serverStream looks for one.
        assertEquals("echo:x", PluginTestSupport.consumer(PluginTestSupport.Echo.class, "direct").echo("x"));

        DirectServiceInvocation invocation = new DirectServiceInvocation(GreetingClientService.class.getName(),
                "greet", new String[] {String.class.getName()}, new Object[] {"provider"});
        // The reply is read as a String, and the 3000 ms timeout matches the wait on the future
        // below.
        invocation.setReturnClass(String.class);
        invocation.setTimeout(3000);
        // The bounded get makes a missing reply fail with a timeout instead of hanging the test.
        RPCResult result = DirectServiceInvoker.invoke(invocation, serverStream()).get(3, TimeUnit.SECONDS);
        // The error message becomes the assertion message if the call came back as an error.
        assertFalse(result.getErrorMsg(), result.isError());
        assertEquals("hello provider", result.getAppResponse());
    }

    @Test
    public void aNullStreamIsRejected() {
        try {
            // Only the null stream matters here. The invocation's contents are never sent.
            DirectServiceInvoker.invoke(new DirectServiceInvocation("s", "m", new String[0], new Object[0]), null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Stream can not be null!", e.getMessage());
        }
    }

    /**
     * The provider's side of a connection that a consumer of this process opened.
     */
    private static Stream serverStream() {
        // Provider and consumer share this process, so one ConnectionManager holds both ends of
        // the connection.
        ConnectionManager connections = HSFServiceContainer.getInstance(ConnectionManager.class);
        // Checks every pair of streams. A server stream whose remote address equals a client
        // stream's local address is the provider's end of a connection this process's consumer
        // opened.
        for (Stream server : connections.getAllStream()) {
            for (Stream client : connections.getAllStream()) {
                if (server instanceof ServerStream && client instanceof ClientStream
                        && server.getRemoteAddress().equals(client.getLocalAddress())) {
                    return server;
                }
            }
        }
        // No pair means the echo call above opened no connection.
        throw new AssertionError("no connection accepted");
    }
}
