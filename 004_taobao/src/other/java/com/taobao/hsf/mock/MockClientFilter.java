/*
 * A ClientFilter ordered at 160 whose constructor, invoke and onResponse each throw a
 * RuntimeException naming the class's loader. No invocation is passed to the given
 * InvocationHandler, and no ListenableFuture of RPCResult is ever returned.
 */
package com.taobao.hsf.mock;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(160)
public class MockClientFilter implements ClientFilter {
    public MockClientFilter() {
        throw new RuntimeException("com.taobao.hsf.mock.MockClientFilter was loaded by " + MockClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to throw Throwable, but what it throws is the unchecked RuntimeException built
     * here, before the invocation handler is touched.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.mock.MockClientFilter was loaded by " + com.taobao.hsf.mock.MockClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Response callbacks get the same exception, so no RPCResult is inspected or changed.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException("com.taobao.hsf.mock.MockClientFilter was loaded by " + com.taobao.hsf.mock.MockClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
