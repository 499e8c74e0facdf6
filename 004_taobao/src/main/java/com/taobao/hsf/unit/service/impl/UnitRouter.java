/*
 * Declares a multi-target router registered under the name unitdeploy with order 200. It has hooks
 * for the service URL list, sub-router selection, a router factory and a sub-router map. The
 * constructor and every method throw a RuntimeException naming the class and its class loader.
 */
package com.taobao.hsf.unit.service.impl;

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

@Name("unitdeploy")
@Order(200)
public class UnitRouter extends AbstractMultiTargetRouter
  implements Router
{
  /**
   * This is a compile-time constant, so reading it gets the inlined value and neither constructs a
   * UnitRouter nor fails.
   */
  public static final String DEFAULT_ROUTER_KEY = "all_from_parent";

  /**
   * Because construction always throws, no UnitRouter is ever obtained by ordinary instantiation.
   */
  public UnitRouter()
  {
	  throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitRouter was loaded by ").append(UnitRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }

	public void setServiceURLs(List<ServiceURL> urls) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitRouter was loaded by ").append(UnitRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
	}
 /**
  * selectRouters declares HSFException but never raises it; the unchecked RuntimeException is
  * thrown for every invocation.
  */
 protected Router[] selectRouters(Invocation invocation)
    throws HSFException{
	    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitRouter was loaded by ").append(UnitRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
 
  public void setRouterFactory(RouterFactory factory)
  {
	    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitRouter was loaded by ").append(UnitRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
  /**
   * No map of sub-routers is ever returned, whether empty or filled.
   */
  public Map<String, Router> getSubRouterMap()
  {
	  throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitRouter was loaded by ").append(UnitRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
}
