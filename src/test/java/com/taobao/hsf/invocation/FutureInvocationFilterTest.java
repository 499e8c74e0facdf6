/*
 * Exports a Greeter on the dubbo kernel line and refers to it with ConfigStyle HSF and greet
 * marked async, which makes greet a FUTURE call. The proxy call returns null at once.
 * HSFResponseFuture.getResponse, run right after it in the same DubboKernelApp.call block, waits
 * with a 5000 timeout and gives "hello kernel".
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.DubboKernelApp;
import com.taobao.hsf.DubboKernelApp.Greeter;
import com.taobao.hsf.DubboKernelApp.GreeterImpl;
import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.tbremoting.invoke.HSFResponseFuture;

import java.util.Collections;

import org.apache.dubbo.config.MethodConfig;
import org.apache.dubbo.config.ReferenceConfig;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * On the dubbo-kernel line, an asynchronous method of an HSF-style reference is a FUTURE call:
 * FutureInvocationFilter hands its future to HSFResponseFuture, where the caller gets the value.
 */
public class FutureInvocationFilterTest {

    @Test
    public void futureCallGivesTheValueThroughHSFResponseFuture() throws Exception {
        DubboKernelApp.reset();
        DubboKernelApp.export(Greeter.class, new GreeterImpl());
        ReferenceConfig<Greeter> reference = DubboKernelApp.refer(Greeter.class);
        reference.getServiceMetadata().addAttribute("ConfigStyle", EnumConfigStyle.HSF);
        MethodConfig greet = new MethodConfig();
        greet.setName("greet");
        greet.setAsync(true);
        reference.setMethods(Collections.singletonList(greet));
        final Greeter greeter = reference.get();

        assertEquals("hello kernel", DubboKernelApp.call(() -> {
            // getResponse must come after greet, because the future it reads is the one that
            // greet's call handed to HSFResponseFuture.
            assertNull(greeter.greet("kernel"));
            return HSFResponseFuture.getResponse(5000);
        }));
    }
}
