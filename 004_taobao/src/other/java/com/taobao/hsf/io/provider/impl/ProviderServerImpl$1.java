/*
 * Thread subclass whose run throws a RuntimeException naming its class loader, so once started the
 * thread ends at once with that uncaught exception.
 */
package com.taobao.hsf.io.provider.impl;

class ProviderServerImpl$1 extends Thread
{
  public void run()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.provider.impl.ProviderServerImpl$1 was loaded by ").append(ProviderServerImpl$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
}
