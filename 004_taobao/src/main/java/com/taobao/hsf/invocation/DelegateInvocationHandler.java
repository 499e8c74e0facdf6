/*
 * Declares an invocation handler interceptor whose construction and invoke both throw a
 * RuntimeException that names the loading class loader. When loaded here it can't be built or
 * placed in a chain.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.util.concurrent.ListenableFuture;

public class DelegateInvocationHandler extends AbstractInvocationHandlerInterceptor
{
  public DelegateInvocationHandler()
  {
    // The thrower runs as the argument to this(...), so the failure comes before
    // AbstractInvocationHandlerInterceptor's constructor.
    this(DelegateInvocationHandler.<Void>notLoadedByPandora());
  }

  /**
   * The body is empty because its only caller's argument expression throws before it is entered.
   */
  private DelegateInvocationHandler(Void unused)
  {
  }

  // Fails before the superclass constructor can run
  private static <T> T notLoadedByPandora()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.DelegateInvocationHandler was loaded by " + DelegateInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  public ListenableFuture<RPCResult> invoke(Invocation invocation)
    throws Throwable
  {
    throw new RuntimeException("com.taobao.hsf.invocation.DelegateInvocationHandler was loaded by " + DelegateInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
