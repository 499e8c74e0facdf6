/*
 * Static methods that take a Callable and return a ListenableFuture, one also taking a
 * FutureListener, plus a setter for an Executor. Each of them, and the constructor, throws a
 * RuntimeException that names the class loader that loaded the class and says another container
 * must load it.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.util.concurrent.FutureListener;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class FutureInvocationHelper
{
  public FutureInvocationHelper()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHelper was loaded by " + FutureInvocationHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The method is static, so it fails on the call itself even without an instance, and the
   * executor passed in is never stored.
   */
  public static void setFutureListenerExecutor(Executor executor)
  {
    throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHelper was loaded by " + FutureInvocationHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  public static <V> ListenableFuture<V> futureCall(Callable<V> callable)
  {
    throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHelper was loaded by " + FutureInvocationHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * This overload also takes a FutureListener of the same type V, and it throws before touching
   * either argument.
   */
  public static <V> ListenableFuture<V> futureCallWithCallback(Callable<V> callable, FutureListener<V> listener)
  {
    throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHelper was loaded by " + FutureInvocationHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
