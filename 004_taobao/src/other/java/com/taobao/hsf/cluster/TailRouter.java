/*
 * Router whose constructor and all five overridden methods throw a RuntimeException with a message
 * naming this class and the class loader that loaded it. It holds no fields, so nothing is shared
 * between calls, and because construction fails, none of the methods can run on a real instance.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

// Placeholder stub: every member fails unless the real class is supplied by the Pandora Container.
public class TailRouter extends AbstractRouter implements Router {

    /**
     * Fails after super() has run; the message carries the loader's text form, which shows which
     * loader picked up this class.
     */
    public TailRouter() {
        super();
        if (true) {
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.TailRouter was loaded by ").append(TailRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    @Override
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        // The URLs are neither stored nor checked; the exception is the only outcome.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.TailRouter was loaded by ").append(TailRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Map<String, Router>getSubRouterMap() {
        // No map is returned.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.TailRouter was loaded by ").append(TailRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public List<ServiceURL> getServiceURLs(Invocation invocation) {
        // Declares no checked exception, which Java permits because only an unchecked
        // RuntimeException leaves this method.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.TailRouter was loaded by ").append(TailRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        // The declared HSFException is never thrown here; callers see the RuntimeException
        // instead.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.TailRouter was loaded by ").append(TailRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        // The metadata is not recorded anywhere.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.TailRouter was loaded by ").append(TailRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
