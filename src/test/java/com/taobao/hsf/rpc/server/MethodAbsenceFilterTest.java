package com.taobao.hsf.rpc.server;

import com.taobao.hsf.DubboKernelApp;
import com.taobao.hsf.DubboKernelApp.Greeter;
import com.taobao.hsf.DubboKernelApp.GreeterImpl;

import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A consumer built on a newer interface calls a method the provider's interface lacks: the
 * provider answers METHOD_NOT_FOUND without calling the service (over Dubbo's protocol that answer
 * carries no value), where Dubbo alone would fail with NoSuchMethodException.
 */
public class MethodAbsenceFilterTest {

    public interface NewerGreeter {
        String greet(String name);

        String farewell(String name);
    }

    @Test
    public void methodTheProviderLacksIsAnsweredWithoutCallingTheService() throws Exception {
        DubboKernelApp.reset();
        ServiceConfig<Greeter> service = new ServiceConfig<Greeter>();
        service.setPath(NewerGreeter.class.getName());
        DubboKernelApp.export(service, Greeter.class, new GreeterImpl());
        ReferenceConfig<NewerGreeter> reference = DubboKernelApp.refer(NewerGreeter.class);
        reference.setUrl("dubbo://" + DubboKernelApp.HOST + ":" + service.getExportedUrls().get(0).getPort() + "/"
                + NewerGreeter.class.getName());
        NewerGreeter greeter = reference.get();

        assertEquals("hello a", greeter.greet("a"));
        assertNull(greeter.farewell("a"));
    }
}
