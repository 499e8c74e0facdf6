/*
 * Describes one server-side call. Its abstract methods let a subclass request messages, send
 * headers and RPCResult messages, close with a Status and trailers, report cancellation, and
 * expose the provider method model, service model and serialize type. The nested Listener receives
 * Invocation messages and lifecycle callbacks. Every concrete member throws a RuntimeException
 * naming the loading class loader, and that includes both constructors, so neither a ServerCall
 * subclass nor a Listener subclass can be instantiated.
 */
package com.taobao.hsf.io.netty.h2;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;

public abstract class ServerCall {
  /**
   * Every subclass constructor calls this one, either implicitly or explicitly, so creating any
   * ServerCall subclass ends in this exception.
   */
  public ServerCall () { throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCall was loaded by " + ServerCall.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
  /**
   * Abstract, and nothing here checks numMessages, so its meaning and any range check belong to
   * each subclass.
   */
  public abstract void request(int numMessages);

  /**
   * Headers and messages go out through separate abstract methods. This class enforces no order
   * between them, so any headers-before-messages rule must come from the subclass.
   */
  public abstract void sendHeaders(Metadata headers);
  public abstract void sendMessage(RPCResult message);

  /**
   * isReady is concrete but throws, so a subclass must override it before callers can poll
   * readiness.
   */
  public boolean isReady() { throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCall was loaded by " + ServerCall.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."); }

  /**
   * close pairs the final Status with trailing Metadata. Whether later sends are rejected is up to
   * the subclass.
   */
  public abstract void close(Status status, Metadata trailers);
  public abstract boolean isCancelled();
  /**
   * getAttributes and getAuthority are concrete but throw unless a subclass overrides them.
   */
  public Attributes getAttributes() { throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCall was loaded by " + ServerCall.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
  public String getAuthority() { throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCall was loaded by " + ServerCall.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."); }

  public abstract static class Listener {
    /**
     * The implicit super() call in any Listener subclass reaches this constructor and throws, so
     * no listener can be created.
     */
    public Listener () { throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCall$Listener was loaded by " + Listener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    /**
     * The callbacks are concrete rather than abstract, so a subclass may override only some of
     * them. Any callback it leaves alone throws when invoked.
     */
    public void onMessage(Invocation message) { throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCall$Listener was loaded by " + Listener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."); }

    public void onHalfClose() { throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCall$Listener was loaded by " + Listener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."); }

    public void onCancel() { throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCall$Listener was loaded by " + Listener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."); }

    public void onComplete() { throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCall$Listener was loaded by " + Listener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."); }

    public void onReady() { throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCall$Listener was loaded by " + Listener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
  }

  /**
   * These three accessors are abstract, so each subclass supplies the provider method model,
   * service model and serialize type for its call.
   */
  public abstract ProviderMethodModel getMethodModel();

  public abstract ProviderServiceModel getServiceModel();

  public abstract String getSerializeType();
}
