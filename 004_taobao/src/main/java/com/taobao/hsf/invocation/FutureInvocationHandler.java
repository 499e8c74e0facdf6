/*
 * Declares a client-side interceptor that accepts service metadata. It nests a future type built
 * over an RPCResult future, and a listener inside that future type. The constructor, invoke and
 * setServiceMetadata, and every constructor and method of BizAdapterFuture and AdapterCallback,
 * throw a RuntimeException that names the class loader that loaded the class and says another
 * container must load it. So no instance of any of the three types can be built, and nothing in a
 * handler chain runs through this code.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.AbstractListener;
import com.taobao.hsf.util.concurrent.DefaultListenableFuture;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The client tag keeps this interceptor out of provider chains when InvocationHandlerChainFactory
 * builds them, because a provider's chain only accepts untagged interceptors or those tagged
 * server.
 */
@Tag("client")
@Order(50)
public class FutureInvocationHandler extends AbstractInvocationHandlerInterceptor
  implements ServiceMetadataAware
{
  public FutureInvocationHandler()
  {
    // The class name and loader are passed in because the nested classes share this thrower, and
    // each reports its own name and loader.
    this(FutureInvocationHandler.<Void>notLoadedByPandora("com.taobao.hsf.invocation.FutureInvocationHandler", FutureInvocationHandler.class.getClassLoader()));
  }

  /**
   * The body is empty because the delegating constructor's argument throws before it is entered.
   */
  private FutureInvocationHandler(Void unused)
  {
  }

  // Fails before the superclass constructor can run
  private static <T> T notLoadedByPandora(String className, ClassLoader classLoader)
  {
    throw new RuntimeException(className + " was loaded by " + classLoader + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * invoke throws the same way, so a chain holding this handler would fail on its first call.
   */
  public ListenableFuture<RPCResult> invoke(Invocation invocation)
    throws Throwable
  {
    throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHandler was loaded by " + FutureInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * InvocationHandlerChainFactory calls this on ServiceMetadataAware interceptors, and here it
   * throws without storing the metadata.
   */
  public void setServiceMetadata(ServiceMetadata serviceMetadata)
  {
    throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHandler was loaded by " + FutureInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * A DefaultListenableFuture of Object built from an executor, an RPCResult future and the
   * invocation. As a non-static inner class it needs an enclosing FutureInvocationHandler, and
   * that class cannot itself be constructed here.
   */
  private class BizAdapterFuture extends DefaultListenableFuture<Object>
  {
    public BizAdapterFuture(Executor executor, ListenableFuture<RPCResult> realFuture, Invocation invocation)
    {
      // The thrower's generic return type lets it sit in the super(...) argument, so the failure
      // comes before DefaultListenableFuture's constructor runs.
      super(notLoadedByPandora("com.taobao.hsf.invocation.FutureInvocationHandler$BizAdapterFuture", BizAdapterFuture.class.getClassLoader()));
    }

    /**
     * Both addListener overloads and both get overloads throw, so the future can be neither
     * listened to nor read.
     */
    public void addListener(Runnable runnable)
    {
      throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHandler$BizAdapterFuture was loaded by " + BizAdapterFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void addListener(Runnable runnable, Executor executor)
    {
      throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHandler$BizAdapterFuture was loaded by " + BizAdapterFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object get()
      throws InterruptedException, ExecutionException
    {
      throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHandler$BizAdapterFuture was loaded by " + BizAdapterFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException
    {
      throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHandler$BizAdapterFuture was loaded by " + BizAdapterFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A raw AbstractListener with two operationComplete overloads, one for RPCResult and one for
     * Object, plus onThrowable. Its constructor throws through the shared thrower with its own
     * nested name.
     */
    private class AdapterCallback extends AbstractListener
    {
      public AdapterCallback(ListenableFuture<RPCResult> realFuture)
      {
        super(notLoadedByPandora("com.taobao.hsf.invocation.FutureInvocationHandler$BizAdapterFuture$AdapterCallback", AdapterCallback.class.getClassLoader()));
      }

      protected void operationComplete(RPCResult result)
      {
        throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHandler$BizAdapterFuture$AdapterCallback was loaded by " + AdapterCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
      }

      /**
       * The failure hook throws as well, so neither outcome of a future reaches any code here.
       */
      protected void onThrowable(Throwable t)
      {
        throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHandler$BizAdapterFuture$AdapterCallback was loaded by " + AdapterCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
      }

      protected void operationComplete(Object result)
      {
        throw new RuntimeException("com.taobao.hsf.invocation.FutureInvocationHandler$BizAdapterFuture$AdapterCallback was loaded by " + AdapterCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
      }
    }
  }
}
