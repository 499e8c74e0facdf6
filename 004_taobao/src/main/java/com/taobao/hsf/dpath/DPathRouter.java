/*
 * Declares a router registered as dpath_router with order 250. It extends
 * AbstractMultiTargetRouter and also implements DPathRuleListener and LifeCycle. None of its
 * members routes anything: the constructor and every method throw a RuntimeException whose message
 * is built from this class's name and its ClassLoader. Because the only constructor throws, no
 * instance can be created normally, so the other methods cannot be reached through construction.
 * The class supplies these signatures to compile against, and fails at the first attempt to use
 * it.
 */
package com.taobao.hsf.dpath;

import com.ali.dpath.DPathRuleListener;
import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractMultiTargetRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

@Order(250)
@Name("dpath_router")
public class DPathRouter extends AbstractMultiTargetRouter implements DPathRuleListener, LifeCycle {

    /**
     * Public and non-final, and never assigned in this class, so it stays null unless code
     * elsewhere sets it.
     */
    public static String DEFAULT_ROUTER_KEY;

    /**
     * Throwing here blocks every normal instantiation, including through subclasses, because each
     * subclass constructor must chain to this one, the only constructor.
     */
    public DPathRouter() {
        // StringBuilder.append(Object) renders getClassLoader() through String.valueOf, so a null
        // bootstrap loader appears in the message as the text null.
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathRouter was loaded by ")
                    .append(DPathRouter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathRouter was loaded by ")
                    .append(DPathRouter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public void setRouterFactory(RouterFactory factory) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathRouter was loaded by ")
                    .append(DPathRouter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathRouter was loaded by ")
                    .append(DPathRouter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    /**
     * start and stop throw as well, so a lifecycle manager that calls them gets an exception
     * rather than a no-op.
     */
    @Override
    public void start() {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathRouter was loaded by ")
                    .append(DPathRouter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public void stop() {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathRouter was loaded by ")
                    .append(DPathRouter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    protected Router[] selectRouters(Invocation invocation) throws HSFException  {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathRouter was loaded by ")
                    .append(DPathRouter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }


    /**
     * This DPathRuleListener callback never reads the rule string and throws before any state
     * could change.
     */
    public void onChanged(String $rule) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathRouter was loaded by ")
                    .append(DPathRouter.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

}
