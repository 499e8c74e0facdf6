package com.taobao.hsf.invocation;

import com.taobao.hsf.util.concurrent.AbstractListener;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * A listener of an RPC future that runs with the contexts of its invocation set up: each
 * {@link ContextAware} of the invocation sets its context before the callback and restores the old
 * one after it.
 */
public abstract class AbstractContextAwareRPCCallback extends AbstractListener<RPCResult>
{
  protected Invocation invocation;

  public AbstractContextAwareRPCCallback(Invocation invocation, ListenableFuture<RPCResult> realFuture)
  {
    super(realFuture);
    this.invocation = invocation;
  }

  public void run()
  {
    List<ContextAware> setUp = new ArrayList<ContextAware>();
    List<Object> oldContexts = new ArrayList<Object>();
    try {
      for (ContextAware contextAware : invocation.getContextAwares()) {
        Object oldContext = contextAware.getOldContext();
        if (contextAware.setupContext(invocation)) {
          setUp.add(contextAware);
          oldContexts.add(oldContext);
        }
      }
      super.run();
    } finally {
      for (int i = setUp.size() - 1; i >= 0; i--) {
        setUp.get(i).restoreOldContext(invocation, oldContexts.get(i));
      }
    }
  }

  public static abstract interface ContextAware
  {
    public abstract boolean setupContext(Invocation invocation);

    public abstract Object getOldContext();

    public abstract void restoreOldContext(Invocation invocation, Object oldContext);
  }
}
