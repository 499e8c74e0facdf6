/*
 * Declares a server filter that also receives service metadata, with the hooks invoke, onResponse,
 * shouldCollect and collect plus a static executor accessor. The constructor and every one of
 * these methods throw a RuntimeException naming the class loader. The static key field is never
 * assigned here and stays null. Because construction fails, no instance of this exact class exists
 * to receive calls.
 */
package com.taobao.hsf.debug;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public class DebugServerFilter implements ServerFilter, ServiceMetadataAware {
    /**
     * The field is public and non-final, so any class can reassign it; until that happens it holds
     * null.
     */
    public static AttributeKey INVOCATION_EAGLEEYE_CONTEXT_KEY;

    public DebugServerFilter() {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter was loaded by " + DebugServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter was loaded by " + DebugServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter was loaded by " + DebugServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter was loaded by " + DebugServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * shouldCollect yields no boolean decision, because the exception takes its place; collect
     * below likewise never reads its invocation or result.
     */
    protected boolean shouldCollect(Invocation invocation) {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter was loaded by " + DebugServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    protected void collect(Invocation invocation, RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter was loaded by " + DebugServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This method is static, so it fails even without an instance: a call throws instead of
     * returning an ExecutorService.
     */
    public static ExecutorService getExecutorService() {
        throw new RuntimeException("com.taobao.hsf.debug.DebugServerFilter was loaded by " + DebugServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
