/*
 * A final Runnable whose run throws a RuntimeException naming its class loader and saying another
 * container must load the class.
 */
package com.taobao.hsf.invocation;

final class FutureInvocationHelper$1
  implements Runnable
{
  public void run()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHelper$1 was loaded by " + FutureInvocationHelper$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
