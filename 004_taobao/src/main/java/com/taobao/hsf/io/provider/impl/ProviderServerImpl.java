package com.taobao.hsf.io.provider.impl;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.io.netty.server.ServerFactory;
import com.taobao.hsf.io.provider.ProviderServer;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * The provider's TCP server, bound to the Env's bind host and port (hsf.server.ip, hsf.server.port)
 * on the first start and published as the Env's publish host and port; with hsf.http.enable also
 * its HTTP server on the bind host and the Env's HTTP port (hsf.http.port).
 */
public class ProviderServerImpl
  implements ProviderServer
{
  private static final String HSF_HTTP_ENABLE_KEY = "hsf.http.enable";

  private volatile Server tcpServer;

  private volatile Server httpServer;

  public ProviderServerImpl()
  {
  }

  public void signalClosingServer()
  {
    Server server = tcpServer;
    if (server != null) {
      server.closing();
    }
  }

  /**
   * Binds once; later calls, one per exported service, find the server running. The HTTP server
   * starts on the first call that finds hsf.http.enable on.
   */
  public synchronized void startHSFServer()
    throws HSFException
  {
    Env env = HSFServiceContainer.getInstance(Env.class);
    if (tcpServer == null) {
      Server server = ServerFactory.getInstance().create("tcp");
      server.bind(env.getBindHost(), env.getBindPort());
      tcpServer = server;
      LoggerInit.LOGGER.info("HSF server started on " + env.getBindHost() + ":" + env.getBindPort());
    }
    if (httpServer == null && HSFServiceContainer.getInstance(ConfigService.class).getConfig().getBoolean(HSF_HTTP_ENABLE_KEY, false)) {
      startHttpServer(env.getHttpBindPort());
    }
  }

  /**
   * Signals closing, waits hsf.shuthook.wait milliseconds (default 0), then closes.
   */
  public synchronized void stopHSFServer()
    throws Exception
  {
    if (tcpServer == null) {
      return;
    }
    signalClosingServer();
    long waitTime = HSFServiceContainer.getInstance(ConfigService.class).getConfig().getLong(HSF_SHUTHOOK_WAITTIME_KEY, 0);
    if (waitTime > 0) {
      Thread.sleep(waitTime);
    }
    tcpServer.close();
    tcpServer = null;
  }

  /**
   * Binds the HTTP server on the Env's bind host once.
   */
  public synchronized void startHttpServer(int port)
    throws HSFException
  {
    if (httpServer != null) {
      return;
    }
    String host = HSFServiceContainer.getInstance(Env.class).getBindHost();
    Server server = ServerFactory.getInstance().create("http");
    server.bind(host, port);
    httpServer = server;
    LoggerInit.LOGGER.info("HSF http server started on " + host + ":" + port);
  }

  public synchronized void stopHttpServer()
    throws Exception
  {
    if (httpServer != null) {
      httpServer.close();
      httpServer = null;
    }
  }

  /**
   * Empty until the server is started.
   */
  public Map<Integer, String> severNeedExport()
  {
    Map<Integer, String> servers = new HashMap<Integer, String>();
    Server server = tcpServer;
    if (server != null && server.isNeedExport()) {
      Env env = HSFServiceContainer.getInstance(Env.class);
      servers.put(env.getPubPort(), env.getPubHost());
    }
    return servers;
  }

  public boolean isHttpStarted()
  {
    return httpServer != null;
  }
}
