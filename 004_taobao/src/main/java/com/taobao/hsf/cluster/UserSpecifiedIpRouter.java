/*
 * Router that would choose service addresses for an invocation, but the constructor and every
 * method throw a RuntimeException naming this class and its class loader. It keeps no state and no
 * call order matters, since construction already fails and any later call would fail too.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

// Placeholder stub: every member fails unless the real class is supplied by the Pandora Container.
@Order(10)
public class UserSpecifiedIpRouter extends AbstractRouter implements Router {

    /**
     * Construction always fails after the superclass constructor has run, and any subclass
     * chaining here fails the same way.
     */
    public UserSpecifiedIpRouter() {
        super();
        if (true) {
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.UserSpecifiedIpRouter was loaded by ").append(UserSpecifiedIpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        // Only throws, so no router factory is ever stored.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.UserSpecifiedIpRouter was loaded by ").append(UserSpecifiedIpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        // The list passed in is neither read nor kept, whether null, empty or full.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.UserSpecifiedIpRouter was loaded by ").append(UserSpecifiedIpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public List<ServiceURL> getServiceURLs() {
        // Never returns a list, not even an empty one; the caller gets the exception instead.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.UserSpecifiedIpRouter was loaded by ").append(UserSpecifiedIpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
        // RuntimeException is unchecked and is not a subtype of HSFException, so it escapes the
        // declared HSFException and a catch block for HSFException alone will not intercept it.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.UserSpecifiedIpRouter was loaded by ").append(UserSpecifiedIpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        // As in the list variant, no address is picked and the invocation argument is ignored,
        // even when it is null.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.UserSpecifiedIpRouter was loaded by ").append(UserSpecifiedIpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The target IP is ignored, so no address string is produced for any input, including null or
     * an empty string.
     */
    public String getAddressStringByTargetIp(final String targetIp) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.UserSpecifiedIpRouter was loaded by ").append(UserSpecifiedIpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        // No sub-router map is returned, empty or otherwise.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.UserSpecifiedIpRouter was loaded by ").append(UserSpecifiedIpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
