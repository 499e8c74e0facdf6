/*
 * Declares a client filter that is also service-metadata aware, but its constructor and every
 * method throw a RuntimeException instead of doing work. The message joins the class name, the
 * class loader that loaded the class, and text saying a container should have loaded it. Because
 * of this, the failure shows up on first construction or call whenever the class comes from an
 * ordinary class path. No state is kept, and no method calls another.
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
 * Order 300 and the "mesh" tag are the only traits declared beyond the interfaces;
 * UnitClientFilter uses the same order with the "normal" tag.
 */
@Order(300)
@Tag("mesh")
public class MeshUnitClientFilter implements ClientFilter, ServiceMetadataAware {

    /**
     * Throwing here means no instance is built through this constructor, and a subclass
     * constructor must call it, so a subclass fails the same way.
     */
    public MeshUnitClientFilter() {
        // The loader is added through append(Object), which goes through String.valueOf, so a null
        // loader (the bootstrap loader) prints as "null".
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.MeshUnitClientFilter was loaded by ").append(MeshUnitClientFilter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to throw Throwable, but the body only throws an unchecked RuntimeException; the
     * handler and invocation are never read, so nothing is passed down the chain and no future is
     * returned.
     */
    public ListenableFuture<RPCResult> invoke(InvocationHandler handler,
                                              Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.MeshUnitClientFilter was loaded by ").append(MeshUnitClientFilter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The response is ignored, and the call fails with the same message as the constructor.
     */
    public void onResponse(Invocation invocation, RPCResult appResponse) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.MeshUnitClientFilter was loaded by ").append(MeshUnitClientFilter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The metadata is not stored, and the class has no field to hold it.
     */
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.MeshUnitClientFilter was loaded by ").append(MeshUnitClientFilter.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
