/*
 * The constructor, invoke and onResponse of this server-side filter all throw a RuntimeException
 * built from the class name and the loader that loaded it. As a result, no request passes through
 * it to the next handler.
 */
package com.taobao.hsf.region.service.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(450)
public class RegionServerFilter implements ServerFilter {

  public RegionServerFilter() {
    throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionServerFilter was loaded by " + RegionServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The invocationHandler is never called, so the chain stops here and no ListenableFuture is
   * created for the result.
   */
  public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler,
      Invocation invocation) throws Throwable {
    throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionServerFilter was loaded by " + RegionServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Response callbacks fail as well. The result is not inspected, and the caller gets the same
   * exception in place of a normal return.
   */
  public void onResponse(Invocation invocation, RPCResult result) {
    throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionServerFilter was loaded by " + RegionServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
