/*
 * Implements the server filter interface, yet the constructor, invoke and onResponse each throw a
 * RuntimeException. The message names the class loader that loaded the class and the container
 * expected to load it. No future is created and no response is handled, so a request never passes
 * through this filter to the next handler.
 */
package com.taobao.hsf.tps.component;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(300)
public class TPSServerFilter implements ServerFilter {
    public TPSServerFilter() {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSServerFilter was loaded by "
                        + TPSServerFilter.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to throw Throwable, but only an unchecked RuntimeException is raised, before the
     * handler or invocation is read.
     */
    public ListenableFuture<RPCResult> invoke(InvocationHandler handler, Invocation invocation) throws Throwable {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSServerFilter was loaded by "
                        + TPSServerFilter.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * onResponse also throws, so a caller finishing a response gets an exception instead of a
     * silent no-op.
     */
    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSServerFilter was loaded by "
                        + TPSServerFilter.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
