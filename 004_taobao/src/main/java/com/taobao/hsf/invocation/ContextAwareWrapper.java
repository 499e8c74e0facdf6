/*
 * Declares a WrappedListener.ListenerWrapper built from an Invocation. Its constructor and its
 * before and after hooks each throw a RuntimeException that names the class loader that loaded the
 * class and says another container must load it.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.util.concurrent.WrappedListener;

public class ContextAwareWrapper
  implements WrappedListener.ListenerWrapper
{
  /**
   * Because construction already fails, before and after can't be reached through a new instance.
   */
  public ContextAwareWrapper(Invocation invocation)
  {
    throw new RuntimeException("com.taobao.hsf.invocation.ContextAwareWrapper was loaded by " + ContextAwareWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  public void before()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.ContextAwareWrapper was loaded by " + ContextAwareWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  public void after()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.ContextAwareWrapper was loaded by " + ContextAwareWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
