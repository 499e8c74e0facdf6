/*
 * Implements ServerFilter, but every constructor and method throws a RuntimeException that names
 * this class and the loader that defined it. No fields hold state and the arguments are never
 * read. The message is rebuilt by concatenation at each throw site.
 */
package com.taobao.hsf.debug;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public class DebugServerFilter implements ServerFilter {
    /**
     * Instantiation always fails here, which leaves invoke and onResponse unreachable on any
     * object.
     */
    public DebugServerFilter() {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter was loaded by " + DebugServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither argument is used and no ListenableFuture is produced. The exception propagates
     * directly to the caller.
     */
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter was loaded by " + DebugServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter was loaded by " + DebugServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared without an initializer, so it stays null unless other code assigns it.
     */
    public static AttributeKey INVOCATION_EAGLEEYE_CONTEXT_KEY;
}
