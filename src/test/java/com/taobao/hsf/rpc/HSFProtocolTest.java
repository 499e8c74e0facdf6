package com.taobao.hsf.rpc;

import com.taobao.hsf.DubboKernelApp;
import com.taobao.hsf.DubboKernelApp.Greeter;
import com.taobao.hsf.DubboKernelApp.GreeterImpl;

import java.util.HashMap;
import java.util.Map;

import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A Dubbo consumer with protocol "hsf" calls a Dubbo provider exported with protocol "hsf": the
 * call goes over the main line's HSF2 framing on 127.0.0.1.
 */
public class HSFProtocolTest {

    @Test
    public void consumerCallsProviderOverTheHsfProtocol() throws Exception {
        DubboKernelApp.reset();
        ServiceConfig<Greeter> service = new ServiceConfig<Greeter>();
        // The service's own pool, as an application sets it (no part of this line sets it).
        service.getServiceMetadata().addAttribute("hsf.coreThreadPoolSize", "1");
        service.getServiceMetadata().addAttribute("hsf.maxThreadPoolSize", "10");
        // HSF2 with hessian2, as an HSF provider publishes itself.
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("v", "2.0");
        parameters.put("_p", "hessian2");
        service.setParameters(parameters);
        DubboKernelApp.export(service, Greeter.class, new GreeterImpl(), "hsf");
        ReferenceConfig<Greeter> reference = DubboKernelApp.refer(Greeter.class);
        reference.setProtocol("hsf");
        final Greeter greeter = reference.get();

        assertEquals("hello a", DubboKernelApp.call(() -> greeter.greet("a")));
    }
}
