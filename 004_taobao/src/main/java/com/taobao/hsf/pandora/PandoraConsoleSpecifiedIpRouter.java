/*
 * Single-target router with an order of 20 that also implements the life-cycle interface; its
 * constructor and every method throw a RuntimeException naming the class loader that loaded the
 * class and saying a container loader was required. The implicit superclass constructor call runs
 * first, so any work done by the AbstractSingleTargetRouter constructor happens before the throw,
 * and the half-built object is discarded. With no instance ever returned, the routing path through
 * service URLs, the sub-router map and selectRouter is never entered, and neither are start and
 * stop.
 */
package com.taobao.hsf.pandora;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractSingleTargetRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

@Order(20)
public class PandoraConsoleSpecifiedIpRouter extends AbstractSingleTargetRouter implements Router, LifeCycle
{
    /**
     * Throws after the superclass constructor has returned; a subclass would fail the same way,
     * since this is the only constructor and its constructor must call it.
     */
    public PandoraConsoleSpecifiedIpRouter()
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.PandoraConsoleSpecifiedIpRouter was loaded by " + PandoraConsoleSpecifiedIpRouter.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setConsoleAddress(List<String> consoleAddress)
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.PandoraConsoleSpecifiedIpRouter was loaded by " + PandoraConsoleSpecifiedIpRouter.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setRouterFactory and setServiceURLs throw before touching their arguments, so a null factory
     * or an empty URL list produces the same RuntimeException as real input.
     */
    @Override
    public void setRouterFactory(RouterFactory routerFactory)
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.PandoraConsoleSpecifiedIpRouter was loaded by " + PandoraConsoleSpecifiedIpRouter.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setServiceURLs(List<ServiceURL> providerDescrs)
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.PandoraConsoleSpecifiedIpRouter was loaded by " + PandoraConsoleSpecifiedIpRouter.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers expecting an empty or a populated map get the exception instead, never null.
     */
    @Override
    public Map<String, Router> getSubRouterMap()
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.PandoraConsoleSpecifiedIpRouter was loaded by " + PandoraConsoleSpecifiedIpRouter.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Protected override of the superclass hook; because no instance is ever constructed, no
     * routing call can reach it.
     */
    @Override
    protected Router selectRouter(Invocation invocation)
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.PandoraConsoleSpecifiedIpRouter was loaded by " + PandoraConsoleSpecifiedIpRouter.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * start and stop throw an unchecked exception, so code that calls them on a list of components
     * stops at this one unless it catches RuntimeException.
     */
    @Override
    public void start()
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.PandoraConsoleSpecifiedIpRouter was loaded by " + PandoraConsoleSpecifiedIpRouter.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void stop()
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.PandoraConsoleSpecifiedIpRouter was loaded by " + PandoraConsoleSpecifiedIpRouter.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
