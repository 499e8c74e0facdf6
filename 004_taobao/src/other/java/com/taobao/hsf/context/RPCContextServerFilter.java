/*
 * Declares a server-side filter with an Order value of -10000 and a response attachment key. Its
 * constructor, invoke and onResponse each throw a RuntimeException naming the loader that loaded
 * this class.
 */
package com.taobao.hsf.context;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(-10000)
public class RPCContextServerFilter implements ServerFilter{
	
	/**
	 * A compile-time constant, so callers can read this key without constructing the filter or
	 * running its code.
	 */
	public static final String RESPONSE_ATTACHMENT_RPCCONTEXT_KEY = "_hsf_r";

    /**
     * Fails every construction, so no server filter instance ever exists under this loader.
     */
    public RPCContextServerFilter() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContextServerFilter was loaded by ").append(RPCContextServerFilter.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws without calling next, so the request never reaches the next handler.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContextServerFilter was loaded by ").append(RPCContextServerFilter.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws regardless of the result passed in.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContextServerFilter was loaded by ").append(RPCContextServerFilter.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
