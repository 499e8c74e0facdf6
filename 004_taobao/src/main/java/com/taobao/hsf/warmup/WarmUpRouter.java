/*
 * A router placed in the cluster routing chain through the single-target base class. Its
 * constructor and every overridden method throw a RuntimeException that names the class loader
 * which loaded the class. Because the constructor throws first, no instance exists on which
 * setRouterFactory, setServiceURLs, selectRouter or getSubRouterMap could be called. The overrides
 * still keep the type usable as a Router where code is compiled against it.
 */
package com.taobao.hsf.warmup;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractSingleTargetRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

@Order(10000)
public class WarmUpRouter extends AbstractSingleTargetRouter implements Router { 

	/**
	 * Any code creating a WarmUpRouter, directly or through a factory, gets the exception at
	 * creation time.
	 */
	public WarmUpRouter() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpRouter was loaded by ").append(WarmUpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 
    
    /**
     * This protected override of the base class hook throws instead of returning a Router for the
     * invocation, so no per-call choice is ever made.
     */
    @Override 
    protected Router selectRouter(Invocation invocation) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpRouter was loaded by ").append(WarmUpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 
     
    /**
     * The factory is neither stored nor checked, so a null factory fails the same way.
     */
    @Override
    public void setRouterFactory(RouterFactory factory) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpRouter was loaded by ").append(WarmUpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    
    /**
     * 设置ServiceURLs方法
     */
    @Override
    public void setServiceURLs(List<ServiceURL> serviceURLs) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpRouter was loaded by ").append(WarmUpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 
    
    /**
     * Throws rather than returning a map of sub-routers, even an empty one.
     */
    @Override
    public Map<String, Router> getSubRouterMap() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpRouter was loaded by ").append(WarmUpRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 
    
}
