/*
 * Runnable whose run throws a RuntimeException naming its class loader. Whatever executes it,
 * whether a thread or an executor, gets that exception instead of any work.
 */
package com.taobao.hsf.io.provider.impl;

class ProviderServerImpl$2
  implements Runnable
{
  public void run()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.provider.impl.ProviderServerImpl$2 was loaded by ").append(ProviderServerImpl$2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
}
