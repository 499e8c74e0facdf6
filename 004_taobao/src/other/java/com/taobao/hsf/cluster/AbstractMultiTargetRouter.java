/*
 * Base for routers that work with an array of sub-routers: subclasses supply selectRouters, and
 * getServiceURLs and getServiceURL are the lookups. The constructor and both lookups throw a
 * RuntimeException naming the class loader. Any subclass constructor runs this constructor, so
 * building a subclass fails before the subclass's own code runs.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public abstract class AbstractMultiTargetRouter extends AbstractRouter {
    public AbstractMultiTargetRouter() {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractMultiTargetRouter was loaded by " + com.taobao.hsf.cluster.AbstractMultiTargetRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractMultiTargetRouter was loaded by " + com.taobao.hsf.cluster.AbstractMultiTargetRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.AbstractMultiTargetRouter was loaded by " + com.taobao.hsf.cluster.AbstractMultiTargetRouter.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the only abstract member, so a concrete subclass must define it. It may throw the
     * checked HSFException.
     */
    protected abstract Router[] selectRouters(Invocation invocation) throws HSFException;
}
