/*
 * Declares a client filter with order 300 that also takes service metadata. The constructor,
 * invoke, onResponse and setServiceMetadata each throw a RuntimeException instead of doing any
 * work. The message names the class and the class loader that loaded it, and says a specific
 * container must load the class. So any attempt to build or call the filter fails at once.
 */
package com.taobao.hsf.unit.service.impl;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(300)
public class UnitClientFilter
  implements ClientFilter, ServiceMetadataAware
{
  /**
   * Construction always throws, so ordinary instantiation never yields an instance on which the
   * three methods could run.
   */
  public UnitClientFilter()
  {
	  throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitClientFilter was loaded by ").append(UnitClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
  /**
   * invoke declares Throwable but only raises the unchecked RuntimeException. The handler is never
   * called, so no RPCResult future is produced.
   */
  public ListenableFuture<RPCResult> invoke(InvocationHandler handler, Invocation invocation) throws Throwable {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitClientFilter was loaded by ").append(UnitClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
  /**
   * The message is rebuilt on each throw. If the bootstrap loader loaded the class, getClassLoader
   * returns null and the text null is appended.
   */
  public void onResponse(Invocation invocation, RPCResult result) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitClientFilter was loaded by ").append(UnitClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
  public void setServiceMetadata(ServiceMetadata metadata) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitClientFilter was loaded by ").append(UnitClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
}
