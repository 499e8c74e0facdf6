/*
 * Drives TopServerFilter directly on the provider side: greeter builds a local invoker whose URL
 * carries group HSF and version 1.0.0 and answers "hello " plus the first argument, and topCall
 * builds a greet("a") invocation whose request context has serialize type TOP. A test registers
 * Upper, calls filter.invoke and then passes the result to filter.listener().onResponse, where the
 * response transform is applied. Without a registered transform, invoke answers by itself with an
 * error result.
 */
package com.taobao.hsf.top;

import com.taobao.hsf.DubboKernelApp.Greeter;
import com.taobao.hsf.ServiceInvokeTransform;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.io.IOContextUtil;
import com.taobao.hsf.io.RequestContext;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.rpc.HSFOutboundRpcResult;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.AsyncRpcResult;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcInvocation;
import org.apache.dubbo.rpc.protocol.AbstractInvoker;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The provider side of a TOP call, as the "hsf" protocol hands it over (a request context with
 * serialize type TOP): the filter finds the transform by "interface:version" both for the request
 * and for the response of a service in group HSF.
 */
public class TopServerFilterTest {

    public interface Untransformed {
        String greet(String name);
    }

    /**
     * Keyed to Greeter and version 1.0.0, the version in greeter's URL; requests pass unchanged
     * and only the response is upper-cased.
     */
    static class Upper extends ServiceInvokeTransform {
        public String serviceInterfaceName() {
            return Greeter.class.getName();
        }

        public String serviceVersion() {
            return "1.0.0";
        }

        public Object[] transformRequest(String methodName, Object[] args, String[] argTypes) {
            return args;
        }

        public String[] transformRequestTypes(String methodName, Object[] args, String[] argTypes) {
            return argTypes;
        }

        public Object transformResponse(String methodName, Object[] args, String[] argTypes, Object result) {
            return ((String) result).toUpperCase();
        }
    }

    @Test
    public void responseIsTransformedForAServiceInGroupHSF() {
        // The transform is registered before invoke, so the filter finds it under Greeter and
        // version 1.0.0.
        new Upper().register();
        Invoker<Greeter> invoker = greeter(Greeter.class);
        Invocation invocation = topCall(Greeter.class);
        TopServerFilter filter = new TopServerFilter();

        Result result = filter.invoke(invoker, invocation);
        // invoke alone yields "hello a"; the listener's onResponse turns it into "HELLO A".
        filter.listener().onResponse(result, invoker, invocation);
        assertEquals("HELLO A", result.getValue());
    }

    @Test
    public void serviceExceptionIsNotTransformed() {
        new Upper().register();
        Invoker<Greeter> invoker = greeter(Greeter.class);
        Invocation invocation = topCall(Greeter.class);
        TopServerFilter filter = new TopServerFilter();
        // The call goes through the filter first; only then is a failing result handed to the
        // listener.
        filter.invoke(invoker, invocation);

        IllegalStateException failure = new IllegalStateException("no greeting");
        // A result that carries the service's exception; onResponse must leave that same exception
        // instance in place and not transform it.
        Result result = AsyncRpcResult.newDefaultAsyncResult(failure, invocation);
        filter.listener().onResponse(result, invoker, invocation);
        assertSame(failure, result.getException());
    }

    @Test
    public void serviceWithoutTransformIsAnsweredWithTop1() {
        // Untransformed has no registered transform, so invoke answers with an
        // HSFOutboundRpcResult wrapped in an AsyncRpcResult, with error type TOP1 and status
        // TOP_SERVICE_TRANSFORMER_NOT_FOUND.
        Invoker<Untransformed> invoker = greeter(Untransformed.class);
        Result result = new TopServerFilter().invoke(invoker, topCall(Untransformed.class));
        HSFOutboundRpcResult response = (HSFOutboundRpcResult) ((AsyncRpcResult) result).getAppResponse();
        assertEquals("TOP1", response.getErrorType());
        assertEquals(ResponseStatus.TOP_SERVICE_TRANSFORMER_NOT_FOUND, response.getStatus());
    }

    private static <T> Invoker<T> greeter(Class<T> type) {
        // Group HSF and version 1.0.0 come from the URL; port 1 is never connected to, since
        // doInvoke answers locally.
        URL url = URL.valueOf("dubbo://127.0.0.1:1/" + type.getName() + "?interface=" + type.getName()
                + "&group=HSF&version=1.0.0");
        return new AbstractInvoker<T>(type, url) {
            protected Result doInvoke(Invocation invocation) {
                // For the argument "a" this returns "hello a", the value Upper later upper-cases.
                return AsyncRpcResult.newDefaultAsyncResult("hello " + invocation.getArguments()[0], invocation);
            }
        };
    }

    private static Invocation topCall(Class<?> type) {
        RpcInvocation invocation = new RpcInvocation("greet", type.getName(), new Class<?>[] {String.class},
                new Object[] {"a"});
        RequestContext requestContext = new RequestContext();
        // The TOP serialize type on the request context is what marks the call as a TOP call for
        // the filter.
        requestContext.setSerializeType(SerializeType.TOP.getCode());
        IOContextUtil.setRequestContext(invocation, requestContext);
        return invocation;
    }
}
