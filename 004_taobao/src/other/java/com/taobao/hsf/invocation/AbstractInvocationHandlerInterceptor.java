/*
 * Base type for invocation handler interceptors with a protected delegate field. Its constructor
 * and setInvocationHandler throw a RuntimeException that names the loading class loader.
 */
package com.taobao.hsf.invocation;

public abstract class AbstractInvocationHandlerInterceptor
  implements InvocationHandlerInterceptor
{
  protected InvocationHandler delegate;

  /**
   * Every subclass constructor runs this one, so no subclass can be instantiated while this class
   * is the one loaded.
   */
  public AbstractInvocationHandlerInterceptor()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor was loaded by " + AbstractInvocationHandlerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The setter throws before assigning, so delegate stays unset.
   */
  public void setInvocationHandler(InvocationHandler delegate)
  {
    throw new RuntimeException("com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor was loaded by " + AbstractInvocationHandlerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
