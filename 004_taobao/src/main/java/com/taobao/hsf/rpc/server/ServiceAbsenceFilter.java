/*
 * Every member of this server filter throws a RuntimeException naming the class loader that loaded
 * the class, and that includes the constructor. The filter therefore cannot be built and never
 * passes an invocation on to the handler.
 */
package com.taobao.hsf.rpc.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(50)
public class ServiceAbsenceFilter implements ServerFilter {

    /**
     * Because construction itself throws, invoke and onResponse below can never run on an
     * instance.
     */
    public ServiceAbsenceFilter() {
        throw new RuntimeException("com.taobao.hsf.rpc.server.ServiceAbsenceFilter was loaded by " + ServiceAbsenceFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        // The handler is never called, so nothing later in the chain sees the invocation.
        throw new RuntimeException("com.taobao.hsf.rpc.server.ServiceAbsenceFilter was loaded by " + ServiceAbsenceFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult result) {
        // onResponse fails the same way, and the result is not read.
        throw new RuntimeException("com.taobao.hsf.rpc.server.ServiceAbsenceFilter was loaded by " + ServiceAbsenceFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
