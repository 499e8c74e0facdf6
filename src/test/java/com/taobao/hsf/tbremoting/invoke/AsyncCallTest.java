/*
 * Publishes GreetingImpl three times, under versions "future", "callback" and "sync", and refers
 * to each one. The first two go through HSFApiConsumerBean with all three methods marked
 * asynchronous of that type and a 500 ms client timeout; the third is a plain consumer. Future
 * calls return null and the result is read from HSFResponseFuture, while callback calls return
 * null and the outcome reaches Listener, which queues it. The queue is static and shared by all
 * tests, and each test that triggers a callback polls one outcome per callback call it made.
 */
package com.taobao.hsf.tbremoting.invoke;

import com.taobao.hsf.PluginTestSupport;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.exception.HSFTimeOutException;
import com.taobao.hsf.extend.parallel.HsfParallelRpc;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Asynchronous calls of the main line on 127.0.0.1: methods marked "type:future" and
 * "type:callback" through HSFApiConsumerBean's asyncallMethods, and HsfParallelRpc over a plain
 * consumer.
 */
public class AsyncCallTest {

    public interface Greeting {
        String greet(String name);

        /**
         * Declares a checked exception, so the tests can see the provider's own exception type
         * arrive at the consumer.
         */
        String fail(String message) throws GreetingException;

        String slow(int millis) throws InterruptedException;
    }

    public static class GreetingException extends Exception {
        public GreetingException(String message) {
            super(message);
        }
    }

    public static class GreetingImpl implements Greeting {
        public String greet(String name) {
            return "hello " + name;
        }

        public String fail(String message) throws GreetingException {
            throw new GreetingException(message);
        }

        public String slow(int millis) throws InterruptedException {
            Thread.sleep(millis);
            return "slept";
        }
    }

    /**
     * The listener the callback consumer makes from "listener:"; it hands each outcome, with the
     * CallbackInvocationContext it sees, to the test.
     */
    public static class Listener implements HSFResponseCallback {
        /**
         * Static because the consumer builds the listener from its class name, so the test never
         * holds the instance; each entry is the kind, the value and the context seen during the
         * callback.
         */
        static final BlockingQueue<Object[]> OUTCOMES = new LinkedBlockingQueue<Object[]>();

        public void onAppResponse(Object appResponse) {
            // The context is read inside the callback, so the test can compare it with the value
            // the caller set before the call.
            OUTCOMES.add(new Object[] {"response", appResponse, CallbackInvocationContext.getContext()});
        }

        public void onAppException(Throwable appException) {
            OUTCOMES.add(new Object[] {"app", appException, CallbackInvocationContext.getContext()});
        }

        public void onHSFException(HSFException hsfException) {
            OUTCOMES.add(new Object[] {"hsf", hsfException, CallbackInvocationContext.getContext()});
        }
    }

    private static Greeting future;
    private static Greeting callback;
    private static Greeting sync;

    @BeforeClass
    public static void publishAndRefer() throws Exception {
        for (String version : new String[] {"future", "callback", "sync"}) {
            // All three providers are published before any consumer is made, so each consumer can
            // find its version.
            PluginTestSupport.provider(Greeting.class, version, new GreetingImpl());
        }
        future = consumer("future", "future");
        // The listener is named by class after a semicolon in the type, for example
        // "callback;listener:" followed by the nested class's binary name ending in "$Listener".
        callback = consumer("callback", "callback;listener:" + Listener.class.getName());
        sync = PluginTestSupport.consumer(Greeting.class, "sync");
    }

    private static Greeting consumer(String version, String type) throws Exception {
        HSFApiConsumerBean consumer = new HSFApiConsumerBean();
        consumer.setInterfaceName(Greeting.class.getName());
        consumer.setVersion(version);
        consumer.setGroup("HSF");
        // The slow test's 1500 ms sleep runs past this 500 ms client timeout.
        consumer.setClientTimeout(500);
        consumer.setAsyncallMethods(Arrays.asList("name:greet;type:" + type, "name:fail;type:" + type,
                "name:slow;type:" + type));
        consumer.init(5000L);
        return (Greeting) consumer.getObject();
    }

    @Test
    public void futureCallGivesTheValueThroughTheFuture() throws Throwable {
        // A future call returns null at once; the value is then read from the latest call's
        // future, either through the static getResponse or through getFuture().
        assertNull(future.greet("a"));
        assertEquals("hello a", HSFResponseFuture.getResponse(5000));

        assertNull(future.greet("b"));
        assertEquals("hello b", HSFResponseFuture.getFuture().getResponse(5000));
    }

    @Test
    public void callbackListenerGetsTheValueWithTheCallersContext() throws Exception {
        // Set before the call and cleared in finally, so the expected "order-1" comes only from
        // this call and nothing carries over into later calls.
        CallbackInvocationContext.setContext("order-1");
        try {
            assertNull(callback.greet("c"));
        } finally {
            CallbackInvocationContext.setContext(null);
        }
        assertOutcome("response", "hello c", "order-1");
    }

    @Test
    public void providerExceptionReachesTheFutureAndTheListener() throws Throwable {
        assertNull(future.fail("d"));
        // Through the static getResponse the provider's exception comes back as the value, whereas
        // getFuture().getResponse throws it.
        Object response = HSFResponseFuture.getResponse(5000);
        assertTrue(response instanceof GreetingException);
        try {
            HSFResponseFuture.getFuture().getResponse(5000);
            fail();
        } catch (GreetingException e) {
            assertEquals("d", e.getMessage());
        }

        assertNull(callback.fail("e"));
        Object[] outcome = Listener.OUTCOMES.poll(5, TimeUnit.SECONDS);
        assertEquals("app", outcome[0]);
        assertEquals("e", ((GreetingException) outcome[1]).getMessage());
    }

    @Test
    public void providerSlowerThanTheTimeoutTimesOut() throws Exception {
        // The 1500 ms sleep outlasts both the 100 ms wait here and the 500 ms client timeout
        // below.
        assertNull(future.slow(1500));
        try {
            // Waiting only 100 ms makes the future time out before the provider answers.
            HSFResponseFuture.getResponse(100);
            fail();
        } catch (HSFTimeOutException expected) {
        }

        // the consumer's 500 ms client timeout ends the call: a framework error for the listener
        assertNull(callback.slow(1500));
        Object[] outcome = Listener.OUTCOMES.poll(5, TimeUnit.SECONDS);
        assertEquals("hsf", outcome[0]);
        assertTrue(((HSFException) outcome[1]).getMessage().contains("timed out after 500 ms"));
    }

    @Test
    public void parallelCallsGiveTheirResultsInOrder() throws Exception {
        HsfParallelRpc parallel = new HsfParallelRpc();
        parallel.add(sync).greet("f");
        // The GreetingException thrown by fail is expected to become the result in its slot
        // instead of aborting the batch.
        parallel.add(sync).fail("g");
        parallel.add(sync).greet("h");
        // Runs the three recorded calls and returns the results in the order they were added:
        // index 0 for "f", 1 for the exception of "g", 2 for "h".
        List<Object> results = parallel.start();

        assertEquals(3, results.size());
        assertEquals("hello f", results.get(0));
        assertEquals("g", ((GreetingException) results.get(1)).getMessage());
        assertEquals("hello h", results.get(2));
        // A direct call afterwards shows the same proxy still answers normally outside the
        // parallel batch.
        assertEquals("hello i", sync.greet("i"));
    }

    private static void assertOutcome(String kind, Object value, Object context) throws Exception {
        // Waits up to five seconds, then compares kind, value and context as one list, so a
        // mismatch shows all three.
        Object[] outcome = Listener.OUTCOMES.poll(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(kind, value, context), Arrays.asList(outcome));
    }
}
