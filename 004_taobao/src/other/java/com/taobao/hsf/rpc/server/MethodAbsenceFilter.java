/*
 * A server filter at Order 200 in which every member, the constructor included, throws a
 * RuntimeException built from the class loader that loaded it. Besides the two ServerFilter
 * callbacks, it exposes a public processMethodNotFound that fails the same way, so nothing in this
 * class ever yields a ListenableFuture.
 */
package com.taobao.hsf.rpc.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(200)
public class MethodAbsenceFilter implements ServerFilter {

    /**
     * Since the constructor throws, no caller can obtain an instance on which to call the instance
     * methods.
     */
    public MethodAbsenceFilter() {
        throw new RuntimeException("com.taobao.hsf.rpc.server.MethodAbsenceFilter was loaded by " + MethodAbsenceFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        // The handler and the invocation go unread; control leaves through the exception.
        throw new RuntimeException("com.taobao.hsf.rpc.server.MethodAbsenceFilter was loaded by " + MethodAbsenceFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.rpc.server.MethodAbsenceFilter was loaded by " + MethodAbsenceFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is not one of the ServerFilter callbacks overridden above. As an instance method, it is
     * reachable only from an instance this class never produces.
     */
    public ListenableFuture<RPCResult> processMethodNotFound(Invocation invocation) {
        throw new RuntimeException("com.taobao.hsf.rpc.server.MethodAbsenceFilter was loaded by " + MethodAbsenceFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
