/*
 * Publishes GreetServiceImpl under the TOP serialization through SerializersTest and calls it from
 * a consumer. The first test registers a ServiceInvokeTransform keyed by the interface name and
 * version "top", so the request and the response both pass through it. The second publishes under
 * version "top-none", where no transform exists, and expects the call to fail with a message
 * naming that interface and version.
 */
package com.taobao.hsf.top;

import com.taobao.hsf.ServiceInvokeTransform;
import com.taobao.hsf.serialize.SerializersTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A provider of the TOP serialization: the consumer follows it, and the request reaches the service
 * through the transform that the TOP service registered.
 */
public class TopSerializationTest {

    public interface GreetService {
        String greet(String name);
    }

    public static class GreetServiceImpl implements GreetService {
        public String greet(String name) {
            return "hello " + name;
        }
    }

    @Test
    public void topRequestGoesThroughTheRegisteredTransform() throws Exception {
        SerializersTest.setUp();
        new ServiceInvokeTransform() {
            public String serviceInterfaceName() {
                return GreetService.class.getName();
            }

            public String serviceVersion() {
                return "top";
            }

            public Object[] transformRequest(String methodName, Object[] args, String[] argTypes) {
                // The first argument is upper-cased, so "bob" reaches the service as "BOB".
                return new Object[] {((String) args[0]).toUpperCase()};
            }

            public String[] transformRequestTypes(String methodName, Object[] args, String[] argTypes) {
                return argTypes;
            }

            public Object transformResponse(String methodName, Object[] args, String[] argTypes, Object result) {
                // The service's "hello BOB" comes back as "hello BOB!", the value the assertion
                // expects.
                return result + "!";
            }
        }.register();
        // The version "top" matches serviceVersion() of the transform just registered, which is
        // how the provider finds it.
        GreetService service = (GreetService) SerializersTest.publishAndRefer(GreetService.class,
                new GreetServiceImpl(), "top", "top");
        assertEquals("hello BOB!", service.greet("bob"));
    }

    @Test
    public void topRequestWithoutTransformIsRefused() throws Exception {
        SerializersTest.setUp();
        // No transform is registered for version "top-none", so the provider has nothing to turn
        // the TOP request into a call with.
        GreetService service = (GreetService) SerializersTest.publishAndRefer(GreetService.class,
                new GreetServiceImpl(), "top-none", "top");
        try {
            service.greet("bob");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("There is no TOP transformer for Service:["
                    + GreetService.class.getName() + ":top-none]"));
        }
    }
}
