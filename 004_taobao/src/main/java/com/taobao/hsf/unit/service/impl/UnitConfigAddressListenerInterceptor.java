/*
 * Declares an address-listener interceptor with order 400. Its constructor and notify method both
 * throw a RuntimeException naming the class and its class loader, so the interceptor can neither
 * be built nor run in this form.
 */
package com.taobao.hsf.unit.service.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

@Order(400)
public class UnitConfigAddressListenerInterceptor extends AbstractAddressListenerInterceptor
{
  public UnitConfigAddressListenerInterceptor()
  {
	    // The if (true) guard leaves the throw unconditional, so every construction fails before
	    // the object is usable.
	    if (true)
	    	  throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitConfigAddressListenerInterceptor was loaded by ").append(UnitConfigAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }

  /**
   * notify never passes the URL list on. It fails with the same message whatever registry,
   * protocol, metadata or urls it gets.
   */
  public void notify(Registry registry, Protocol protocol, ServiceMetadata metadata, List<ServiceURL> urls) {
	    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitConfigAddressListenerInterceptor was loaded by ").append(UnitConfigAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
}
