/*
 * Abstract observer that adds a cancellation check and a cancel-handler setter to
 * CallStreamObserver; its constructor always throws a RuntimeException naming its class loader, so
 * no subclass can be instantiated.
 */
package com.taobao.hsf.io.netty.h2;

public abstract class ServerCallStreamObserver
extends CallStreamObserver{

	public abstract boolean isCancelled();	
	public abstract void setOnCancelHandler(Runnable onCancelHandler);

   public ServerCallStreamObserver() {
    if (true) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallStreamObserver was loaded by "
              + ServerCallStreamObserver.class.getClassLoader()
              + ", it should be loaded by Pandora Container. "
              + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
    }	  
  }
}
