/*
 * Provider server class whose constructor and every method throw a RuntimeException naming the
 * loader of the class and the container expected to load it, so it binds, stops and reports
 * nothing. It keeps the method set of the provider server interface but has no fields, so no TCP
 * or HTTP server is ever created or tracked here.
 */
package com.taobao.hsf.io.provider.impl;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.io.provider.ProviderServer;

import java.util.Map;

public class ProviderServerImpl
  implements ProviderServer
{
  /**
   * The constructor throws, so new makes no instance and the methods below cannot be reached that
   * way.
   */
  public ProviderServerImpl()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.provider.impl.ProviderServerImpl was loaded by ").append(ProviderServerImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public void signalClosingServer()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.provider.impl.ProviderServerImpl was loaded by ").append(ProviderServerImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * Only this method is synchronized here; the stop and HTTP methods take no lock. Because each
   * method only throws, the lock changes nothing but contention on the monitor.
   */
  public synchronized void startHSFServer()
    throws HSFException
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.provider.impl.ProviderServerImpl was loaded by ").append(ProviderServerImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public void stopHSFServer()
    throws Exception
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.provider.impl.ProviderServerImpl was loaded by ").append(ProviderServerImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * The port argument is never read, and no range check runs before the throw.
   */
  public void startHttpServer(int port)
    throws HSFException
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.provider.impl.ProviderServerImpl was loaded by ").append(ProviderServerImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public void stopHttpServer()
    throws Exception
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.provider.impl.ProviderServerImpl was loaded by ").append(ProviderServerImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * Throws instead of returning a map, so callers get neither an empty map nor null.
   */
  public Map<Integer, String> severNeedExport()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.provider.impl.ProviderServerImpl was loaded by ").append(ProviderServerImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * Throws rather than answering false, even though no HTTP server exists.
   */
  public boolean isHttpStarted()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.provider.impl.ProviderServerImpl was loaded by ").append(ProviderServerImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
}
