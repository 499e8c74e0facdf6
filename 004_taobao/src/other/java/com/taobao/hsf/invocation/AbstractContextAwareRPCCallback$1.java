/*
 * A Runnable whose run throws a RuntimeException naming the class loader that loaded it and saying
 * another container must load it.
 */
package com.taobao.hsf.invocation;

class AbstractContextAwareRPCCallback$1
  implements Runnable
{
  public void run()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.AbstractContextAwareRPCCallback$1 was loaded by " + AbstractContextAwareRPCCallback$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
