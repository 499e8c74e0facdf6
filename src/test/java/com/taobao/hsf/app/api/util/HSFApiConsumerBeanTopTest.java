/*
 * Checks that a generic TOP call is rewritten on the provider. The test resets the kernel,
 * registers Transform for Echo 1.0.0, exports EchoImpl over the "hsf" protocol and then calls it
 * through HSFApiConsumerBeanTop by method name, argument types and arguments. The transform is
 * registered before the export and the call.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.DubboKernelApp;
import com.taobao.hsf.ServiceInvokeTransform;

import java.util.HashMap;
import java.util.Map;

import org.apache.dubbo.config.ServiceConfig;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A TOP call end to end: HSFApiConsumerBeanTop makes a generic call, TopClientFilter turns it into
 * the real method, the "hsf" protocol carries it in the TOP serialization, and on the provider
 * TopServerFilter runs the registered transform on the request and on the response.
 */
public class HSFApiConsumerBeanTopTest {

    public interface Echo {
        String echo(String text);
    }

    public static class EchoImpl implements Echo {
        public String echo(String text) {
            return "echo " + text;
        }
    }

    /**
     * Matches Echo at version 1.0.0. It appends "!" to the first argument and upper-cases the
     * result, so "a" becomes "a!", then "echo a!" from EchoImpl, and finally "ECHO A!".
     */
    static class Transform extends ServiceInvokeTransform {
        public String serviceInterfaceName() {
            return Echo.class.getName();
        }

        public String serviceVersion() {
            return "1.0.0";
        }

        public Object[] transformRequest(String methodName, Object[] args, String[] argTypes) {
            return new Object[] {args[0] + "!"};
        }

        /**
         * After the rewrite there is still exactly one String argument, so the declared types are
         * rebuilt to match.
         */
        public String[] transformRequestTypes(String methodName, Object[] args, String[] argTypes) {
            return new String[] {String.class.getName()};
        }

        public Object transformResponse(String methodName, Object[] args, String[] argTypes, Object result) {
            return ((String) result).toUpperCase();
        }
    }

    @Test
    public void topGenericCallIsTransformedOnTheProvider() throws Exception {
        // Clears kernel state left by earlier tests before registering and exporting.
        DubboKernelApp.reset();
        new Transform().register();
        ServiceConfig<Echo> service = new ServiceConfig<Echo>();
        // Thread pool sizes for the exported service: one core thread and at most ten.
        service.getServiceMetadata().addAttribute("hsf.coreThreadPoolSize", "1");
        service.getServiceMetadata().addAttribute("hsf.maxThreadPoolSize", "10");
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("v", "2.0");
        service.setParameters(parameters);
        DubboKernelApp.export(service, Echo.class, new EchoImpl(), "hsf");

        final HSFApiConsumerBeanTop consumer = new HSFApiConsumerBeanTop();
        consumer.setInterfaceName(Echo.class.getName());
        consumer.init();

        // The lambda cannot throw checked exceptions, so a checked Throwable from invoke is
        // wrapped in RuntimeException, while runtime exceptions are rethrown unchanged.
        assertEquals("ECHO A!", DubboKernelApp.call(() -> {
            try {
                return consumer.invoke("echo", new String[] {String.class.getName()}, new Object[] {"a"});
            } catch (RuntimeException e) {
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
        }));
    }
}
