/*
 * An abstract AbstractListener of RPCResult that keeps an Invocation and declares the ContextAware
 * interface. Its constructor and run both throw a RuntimeException that names the loading class
 * loader, so no subclass instance can be built.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.util.concurrent.AbstractListener;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public abstract class AbstractContextAwareRPCCallback extends AbstractListener<RPCResult>
{
  /**
   * The invocation is never assigned, because the constructor throws before any field is set.
   */
  protected Invocation invocation;

  public AbstractContextAwareRPCCallback(Invocation invocation, ListenableFuture<RPCResult> realFuture)
  {
    super(notLoadedByPandora());
  }

  // Fails before the superclass constructor can run
  private static <T> T notLoadedByPandora()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.AbstractContextAwareRPCCallback was loaded by " + AbstractContextAwareRPCCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * run throws the same way, so no context setup or restore happens here.
   */
  public void run()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.AbstractContextAwareRPCCallback was loaded by " + AbstractContextAwareRPCCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * ContextAware carries no bodies, so it can still be implemented, but any callback built on this
   * class fails at construction.
   */
  public static abstract interface ContextAware
  {
    public abstract boolean setupContext(Invocation invocation);

    public abstract Object getOldContext();

    public abstract void restoreOldContext(Invocation invocation, Object oldContext);
  }
}
