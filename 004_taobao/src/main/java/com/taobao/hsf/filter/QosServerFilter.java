/*
 * Declares a server filter whose members all fail on use. The constructor and each of the three
 * interface methods throw a RuntimeException. The exception message names this class, the class
 * loader that loaded it, and the container that the message says should load it instead. Because
 * the constructor throws, no instance can be created from this definition, so no call order ever
 * gets past construction.
 */
package com.taobao.hsf.filter;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * The order value 200 is carried as an annotation only, and nothing in this class reads it.
 */
@Order(200)
public class QosServerFilter implements com.taobao.hsf.invocation.filter.ServerFilter, ServiceMetadataAware {
	
    public QosServerFilter() {
        // The message is rebuilt each time the exception is thrown. 128 is only the builder's
        // starting capacity; the full text is longer, so the builder grows as it appends. The text
        // is 'com.taobao.hsf.filter.QosServerFilter was loaded by ' followed by the loader's
        // toString and then the fixed advice. A null bootstrap loader appends the word null.
        throw new RuntimeException(new StringBuilder(128)
                .append(QosServerFilter.class.getName())
                .append(" was loaded by ")
                .append(QosServerFilter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        // The method is declared to return a future but always throws before any filter logic
        // runs, so the invocation handler is never called and no RPCResult is produced.
        throw new RuntimeException(new StringBuilder(128)
                .append(QosServerFilter.class.getName())
                .append(" was loaded by ")
                .append(QosServerFilter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult result) {
        // No result is inspected here; the same exception is raised whatever invocation or result
        // is passed, including null.
        throw new RuntimeException(new StringBuilder(128)
                .append(QosServerFilter.class.getName())
                .append(" was loaded by ")
                .append(QosServerFilter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        // The metadata is not kept, because the class has no field to hold it and the call throws
        // first.
        throw new RuntimeException(new StringBuilder(128)
                .append(QosServerFilter.class.getName())
                .append(" was loaded by ")
                .append(QosServerFilter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
