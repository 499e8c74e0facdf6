/*
 * Declares an abstract Runnable tied to an io.grpc.Context, whose work is meant to go in
 * runInContext.
 */
package com.taobao.hsf.io.netty.h2;

import io.grpc.Context;

/**
 * Placeholder class; every member throws because the real implementation is supplied by the Pandora Container.
 */
abstract class ContextRunnable implements Runnable {

  /**
   * The context argument is not stored, and construction always throws, so no subclass can be
   * instantiated.
   */
  public ContextRunnable(Context context) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ContextRunnable was loaded by "
            + ContextRunnable.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  @Override
  public final void run() {
    // Because run is final, subclasses cannot override it; as written it throws and never calls
    // runInContext.
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ContextRunnable was loaded by "
            + ContextRunnable.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  public abstract void runInContext();
}
