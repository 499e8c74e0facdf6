/*
 * QosClientFilter is a client filter ordered at 200 that also accepts service metadata. Every
 * entry point throws a RuntimeException, the constructor included. The message is built at call
 * time from the class name and QosClientFilter.class.getClassLoader(), so it reports whichever
 * loader actually defined the class. It also states that the class must be loaded by the container
 * the message names.
 */
package com.taobao.hsf.filter;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(200)
public class QosClientFilter implements com.taobao.hsf.invocation.filter.ClientFilter,ServiceMetadataAware{
    /**
     * Because the constructor throws, normal construction never yields an instance, so callers see
     * the error at instantiation and not on a later call.
     */
    public QosClientFilter() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.QosClientFilter was loaded by ").append(QosClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * invoke receives the next InvocationHandler and the Invocation but never forwards to the
     * handler. It throws, so no ListenableFuture is produced.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.QosClientFilter was loaded by ").append(QosClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * onResponse throws before it reads either argument, so no response from the Invocation and
     * RPCResult is processed.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.QosClientFilter was loaded by ").append(QosClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * setServiceMetadata stores nothing, since the class declares no fields, and it throws the
     * same error.
     */
    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.QosClientFilter was loaded by ").append(QosClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
