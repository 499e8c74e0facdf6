/*
 * A protocol interceptor marked @Order(420), whose constructor, export, refer and unrefer all
 * throw a RuntimeException carrying this class name and its loader. It extends
 * AbstractDelegateProtocolInterceptor, but no call here delegates. export returns no ServiceURL
 * list, refer returns no InvocationHandler, and unrefer completes nothing.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(420)
public class DPathProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
    public DPathProtocolInterceptor() {
        // Any parent constructor work runs before the throw, and the half-built object is dropped
        // once the exception leaves.
        super();
        throw new RuntimeException(new StringBuilder()
                .append(DPathProtocolInterceptor.class.getName())
                .append(" was loaded by ")
                .append(DPathProtocolInterceptor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The metadata and handler are never read, so the service is not exported and no URL list,
     * empty or otherwise, comes back.
     */
    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        throw new RuntimeException(new StringBuilder()
                .append(DPathProtocolInterceptor.class.getName())
                .append(" was loaded by ")
                .append(DPathProtocolInterceptor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No InvocationHandler is created for the metadata, so a consumer that calls refer gets the
     * exception instead of a handler.
     */
    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder()
                .append(DPathProtocolInterceptor.class.getName())
                .append(" was loaded by ")
                .append(DPathProtocolInterceptor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Never returns normally, so a caller using unrefer during cleanup gets the exception and must
     * catch it to continue.
     */
    @Override
    public void unrefer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder()
                .append(DPathProtocolInterceptor.class.getName())
                .append(" was loaded by ")
                .append(DPathProtocolInterceptor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
