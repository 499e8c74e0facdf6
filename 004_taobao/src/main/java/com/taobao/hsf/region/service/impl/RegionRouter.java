/*
 * This routing component is registered under the name "region" and extends the single-target
 * router base. Each of its five members (the constructor, setServiceURLs, selectRouter,
 * getSubRouterMap and setRouterFactory) throws a RuntimeException naming this class and its actual
 * class loader. No URL list, sub-router map or factory is ever stored, so the setters and the
 * selection method share no state.
 */
package com.taobao.hsf.region.service.impl;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractSingleTargetRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

@Name("region")
@Order(150)
public class RegionRouter extends AbstractSingleTargetRouter implements Router {

  /**
   * A subclass constructor or a reflective instantiation reaches this throw first, so ordinary
   * construction never yields an object of this type.
   */
  public RegionRouter() {
    throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionRouter was loaded by " + RegionRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The incoming URL list is not kept. An empty or null list triggers the same exception.
   */
  @Override public void setServiceURLs(List<ServiceURL> serviceURLs) {
    throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionRouter was loaded by " + RegionRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * No Router is chosen for the invocation. The exception propagates to the caller instead of a
   * result.
   */
  @Override protected Router selectRouter(Invocation invocation) {
    throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionRouter was loaded by " + RegionRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * No map is returned, not even an empty one.
   */
  @Override public Map<String, Router> getSubRouterMap() {
    throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionRouter was loaded by " + RegionRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The factory argument is dropped by the throw, so nothing is held from which sub-routers could
   * later be built.
   */
  @Override public void setRouterFactory(RouterFactory routerFactory) {
    throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionRouter was loaded by " + RegionRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

}
