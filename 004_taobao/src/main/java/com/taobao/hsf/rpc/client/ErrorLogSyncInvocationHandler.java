/*
 * Declares a client-tagged synchronous interceptor, ordered at 50, that also accepts service
 * metadata. It has no working behaviour: the constructor and every overridden method throw a
 * RuntimeException built from the class name and its class loader. Since construction always
 * fails, the chain cannot hold an instance of this class. Its invoke, setSyncInvocationHandler and
 * setServiceMetadata are reachable only in principle, and each ends the same way.
 */
package com.taobao.hsf.rpc.client;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.SyncInvocationHandler;
import com.taobao.hsf.invocation.SyncInvocationHandlerInterceptor;
import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * <p>
 * 同步调用的错误打印
 *
 * @Ignore
 */
@Tag("client")
@Order(50)
public class ErrorLogSyncInvocationHandler implements SyncInvocationHandlerInterceptor, ServiceMetadataAware {

    /**
     * Throws before any field or collaborator is set up. A subclass cannot avoid this, because its
     * constructor must call this one.
     */
    public ErrorLogSyncInvocationHandler() {
        throw new RuntimeException(ErrorLogSyncInvocationHandler.class.getName() + " was loaded by " + ErrorLogSyncInvocationHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param invocation
     * @return
     * @throws Throwable
     * @Ignore 执行调用
     */
    @Override
    public RPCResult invoke(Invocation invocation) throws Throwable {
        // Logs nothing and calls no next handler. The invocation is not read, and no RPCResult is
        // produced, whether the call would have succeeded or failed.
        throw new RuntimeException(ErrorLogSyncInvocationHandler.class.getName() + " was loaded by " + ErrorLogSyncInvocationHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param syncInvocationHandler
     * @Ignore 设置调用链的下一个InvocationHandler
     */
    @Override
    public void setSyncInvocationHandler(SyncInvocationHandler syncInvocationHandler) {
        // The handler passed in is ignored, so no chain link is formed.
        throw new RuntimeException(ErrorLogSyncInvocationHandler.class.getName() + " was loaded by " + ErrorLogSyncInvocationHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param serviceMetadata
     * @Ignore
     */
    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        // Ignores serviceMetadata and throws the same RuntimeException. The message is rebuilt on
        // each call from the class name and its loader.
        throw new RuntimeException(ErrorLogSyncInvocationHandler.class.getName() + " was loaded by " + ErrorLogSyncInvocationHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
