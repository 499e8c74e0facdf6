/*
 * Declares a server filter with order 500 that also accepts service metadata. The constructor,
 * invoke, onResponse and setServiceMetadata all throw a RuntimeException whose message names the
 * class and the loader that loaded it. So the filter does no filtering.
 */
package com.taobao.hsf.unit.service.impl;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(500)
public class UnitServerFilter
  implements ServerFilter, ServiceMetadataAware
{
  /**
   * If the bootstrap loader loaded the class, getClassLoader returns null and StringBuilder
   * appends the text null, so the message still builds.
   */
  public UnitServerFilter()
  {
	  throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitServerFilter was loaded by ").append(UnitServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
  /**
   * The handler passed in is never called, so the invocation is never handed on from this filter.
   */
  public ListenableFuture<RPCResult> invoke(InvocationHandler handler, Invocation invocation)
		    throws Throwable
  {
	  throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitServerFilter was loaded by ").append(UnitServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
  /**
   * onResponse fails for every result, so no response processing happens here.
   */
  public void onResponse(Invocation invocation, RPCResult result) {
	  throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitServerFilter was loaded by ").append(UnitServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
 
  /**
   * The metadata is never stored, because the setter fails before any assignment.
   */
  public void setServiceMetadata(ServiceMetadata metadata)
  {
	  throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitServerFilter was loaded by ").append(UnitServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
 
}
