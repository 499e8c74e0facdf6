/*
 * Publishes an echo provider, then wraps a consumer call in RxInvocationHelper.rxCall and blocks
 * on the first emitted item, which must be that call's result.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.PluginTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RxInvocationHelperTest extends PluginTestSupport {

    public interface RxEcho extends Echo {
    }

    public static class RxEchoImpl extends EchoImpl implements RxEcho {
    }

    @Test
    public void flowableEmitsTheCallsResult() throws Exception {
        provider(RxEcho.class, "1.0.0", new RxEchoImpl());
        final RxEcho echo = consumer(RxEcho.class, "1.0.0");
        assertEquals("echo:rx", RxInvocationHelper.rxCall(() -> echo.echo("rx")).blockingFirst());
    }
}
