/*
 * Client-side filter whose constructor and all four methods throw a RuntimeException naming the
 * class and the class loader that loaded it, so it can neither be built with new nor pass a call
 * along the client filter chain.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(100)
public class SpasClientFilter implements ClientFilter, ApplicationModelAware, ServiceMetadataAware {
    /**
     * Every creation through new runs this constructor, so filter lists that instantiate the class
     * fail at that point.
     */
    public SpasClientFilter() {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasClientFilter was loaded by " + SpasClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The next handler is never called, so an invocation reaching this filter gets the exception
     * and no future.
     */
    public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasClientFilter was loaded by " + SpasClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on every result, so the RPCResult is left as it was.
     */
    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasClientFilter was loaded by " + SpasClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither setter stores its argument; both throw as soon as they are called.
     */
    public void setApplicationModel(ApplicationModel applicationModel) {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasClientFilter was loaded by " + SpasClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same as setApplicationModel: the metadata is not kept.
     */
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasClientFilter was loaded by " + SpasClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
