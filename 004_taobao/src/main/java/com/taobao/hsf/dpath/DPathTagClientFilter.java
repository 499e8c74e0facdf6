/*
 * Declares a client-side invocation filter named dpath_tag at order 40 that also accepts service
 * metadata. The constructor, invoke, onResponse and setServiceMetadata all throw a
 * RuntimeException naming the class and its loader. As a result, no invocation passes through this
 * filter, and no response or metadata is ever handled.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(40)
@Name("dpath_tag")
public class DPathTagClientFilter implements ClientFilter, ServiceMetadataAware {

    /**
     * The only constructor throws, so a filter chain that instantiates this class fails at
     * creation, before invoke could be reached.
     */
    public DPathTagClientFilter() {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagClientFilter was loaded by ")
                    .append(DPathTagClientFilter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    /**
     * Although Throwable is declared, what is actually raised is always the unchecked
     * RuntimeException, built before the InvocationHandler is touched, so the wrapped handler is
     * never called.
     */
    public ListenableFuture<RPCResult> invoke(InvocationHandler $invocationHandler, Invocation $invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagClientFilter was loaded by ")
                    .append(DPathTagClientFilter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    /**
     * Throws without reading either the invocation or the RPCResult.
     */
    public void onResponse(Invocation $invocation, RPCResult $rpcResult) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagClientFilter was loaded by ")
                    .append(DPathTagClientFilter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    public void setServiceMetadata(ServiceMetadata $serviceMetadata) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagClientFilter was loaded by ")
                    .append(DPathTagClientFilter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }
}
