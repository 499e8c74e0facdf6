/*
 * Keeps the shape of the chain factory without building anything: the constructor and the static
 * method throw a RuntimeException naming this class's loader.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.model.metadata.ServiceMetadata;

public class SyncInvocationHandlerChainFactory {
    public SyncInvocationHandlerChainFactory() {
        throw new RuntimeException("com.taobao.hsf.invocation.SyncInvocationHandlerChainFactory was loaded by " + SyncInvocationHandlerChainFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
    /**
     * Static, so it throws even without an instance; the metadata and handler are not looked at
     * and no chain is built.
     */
    public static SyncInvocationHandler buildSyncInvocationHandlerChain(ServiceMetadata metadata, SyncInvocationHandler invocationHandler){
        throw new RuntimeException("com.taobao.hsf.invocation.SyncInvocationHandlerChainFactory was loaded by " + SyncInvocationHandlerChainFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
}
