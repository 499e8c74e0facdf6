/*
 * Declares a client filter that is also service-metadata aware, with every member, constructor
 * included, throwing a RuntimeException instead of filtering calls. The message joins the class
 * name, the class loader that loaded UnitClientFilter, and text saying a container should load it.
 * It keeps no state, and its members never call one another, so the first use fails.
 */
package com.taobao.hsf.unit.service.impl;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Shares order 300 with MeshUnitClientFilter and differs from it only by the "normal" tag.
 */
@Order(300)
@Tag("normal")
public class UnitClientFilter implements ClientFilter, ServiceMetadataAware {

    /**
     * Because the constructor fails, creating an instance raises the error, and a subclass cannot
     * avoid this since its constructor must call this one.
     */
    public UnitClientFilter() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitClientFilter was loaded by ").append(UnitClientFilter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither the handler nor the invocation is used, so a call through this filter never reaches
     * the next handler and no future is created.
     */
    public ListenableFuture<RPCResult> invoke(InvocationHandler handler,
                                              Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitClientFilter was loaded by ").append(UnitClientFilter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The response is dropped, and the same exception is raised as in the constructor.
     */
    public void onResponse(Invocation invocation, RPCResult appResponse) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitClientFilter was loaded by ").append(UnitClientFilter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is stored, since the class has no fields.
     */
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitClientFilter was loaded by ").append(UnitClientFilter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
