/*
 * Base for routers that hand each invocation to one sub-router chosen by selectRouter;
 * getServiceURLs and getServiceURL are the public lookups. The constructor and both lookups throw
 * a RuntimeException naming the class loader.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public abstract class AbstractSingleTargetRouter extends AbstractRouter {
    public AbstractSingleTargetRouter() {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractSingleTargetRouter was loaded by " + com.taobao.hsf.cluster.AbstractSingleTargetRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractSingleTargetRouter was loaded by " + com.taobao.hsf.cluster.AbstractSingleTargetRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractSingleTargetRouter was loaded by " + com.taobao.hsf.cluster.AbstractSingleTargetRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ConnectivityRouter implements this by refreshing its available list and returning its single
     * sub-router. Unlike the lookups, it declares no HSFException.
     */
    protected abstract Router selectRouter(Invocation invocation);
}
