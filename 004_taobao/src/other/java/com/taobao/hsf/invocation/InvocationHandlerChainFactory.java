/*
 * The constructor and the static buildHandlerChain both throw a RuntimeException that names the
 * loading class loader. So no handler chain can be built from a service's metadata through this
 * class.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.model.metadata.ServiceMetadata;

public class InvocationHandlerChainFactory
{
  public InvocationHandlerChainFactory()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.InvocationHandlerChainFactory was loaded by " + InvocationHandlerChainFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The method is static, so the failure comes on the call itself, before serviceMetadata or last
   * is read.
   */
  public static InvocationHandler buildHandlerChain(ServiceMetadata serviceMetadata, InvocationHandler last)
  {
    throw new RuntimeException("com.taobao.hsf.invocation.InvocationHandlerChainFactory was loaded by " + InvocationHandlerChainFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
