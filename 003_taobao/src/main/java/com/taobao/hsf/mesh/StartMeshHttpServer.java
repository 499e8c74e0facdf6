/*
 * Offers a public constructor and a static start method that takes a port. Both throw a
 * RuntimeException that names this class and its class loader, so no instance is created and no
 * server is started.
 */
package com.taobao.hsf.mesh;

public class StartMeshHttpServer
{
  public StartMeshHttpServer()
  {
    throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.StartMeshHttpServer was loaded by ").append(StartMeshHttpServer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
  }

  /**
   * The method throws before it reads port, so it returns neither true nor false for any port
   * value.
   */
  public static boolean startHttp(int port)
  {
    throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.StartMeshHttpServer was loaded by ").append(StartMeshHttpServer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
  }
}
