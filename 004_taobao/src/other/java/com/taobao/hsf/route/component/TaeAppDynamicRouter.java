/*
 * Implements DynamicRouter's getAddress and ServiceMetadataAware's setServiceMetadata. The
 * constructor and both methods throw a RuntimeException naming the class loader and saying the
 * container should load the class. Because the constructor throws, no router can be created
 * through it. Even then, getAddress would not return the list it is given, and setServiceMetadata
 * keeps no metadata for it.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.cluster.DynamicRouter;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public class TaeAppDynamicRouter implements DynamicRouter, ServiceMetadataAware {

    /**
     * Any framework that creates this router reflectively gets the exception, wrapped as that
     * mechanism does.
     */
    public TaeAppDynamicRouter() {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.TaeAppDynamicRouter was loaded by "
                        + com.taobao.hsf.route.component.TaeAppDynamicRouter.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reads neither the provider list nor the invocation, so an empty or null list makes no
     * difference.
     */
    @Override
    public List<ServiceURL> getAddress(List<ServiceURL> addresses, Invocation invocation) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.TaeAppDynamicRouter was loaded by "
                        + com.taobao.hsf.route.component.TaeAppDynamicRouter.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The metadata is discarded, so getAddress could not depend on an earlier call to this method.
     */
    @Override
    public void setServiceMetadata(ServiceMetadata metadata) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.TaeAppDynamicRouter was loaded by "
                        + com.taobao.hsf.route.component.TaeAppDynamicRouter.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
