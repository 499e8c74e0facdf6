/*
 * A SyncInvocationHandler registered under the name asyncToSync with prototype scope. Its
 * constructor, setInvocationHandler, invoke and getInvokeType each throw a RuntimeException that
 * names the class loader that loaded the class and says another container must load it.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Scope(Scope.Option.PROTOTYPE)
@Name("asyncToSync")
public class AsyncToSyncInvocationHandler
  implements SyncInvocationHandler
{
  /**
   * Because construction already fails, the instance methods below can't be reached through a new
   * instance.
   */
  public AsyncToSyncInvocationHandler()
  {
    throw new RuntimeException("com.taobao.hsf.invocation.AsyncToSyncInvocationHandler was loaded by " + AsyncToSyncInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  public void setInvocationHandler(InvocationHandler delegate)
  {
    throw new RuntimeException("com.taobao.hsf.invocation.AsyncToSyncInvocationHandler was loaded by " + AsyncToSyncInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  public RPCResult invoke(Invocation invocation)
    throws Throwable
  {
    throw new RuntimeException("com.taobao.hsf.invocation.AsyncToSyncInvocationHandler was loaded by " + AsyncToSyncInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * getInvokeType throws the same way, so this class can't report which InvokeMode a call would
   * use.
   */
  public InvokeMode getInvokeType(ServiceMetadata metadata, String methodName)
  {
    throw new RuntimeException("com.taobao.hsf.invocation.AsyncToSyncInvocationHandler was loaded by " + AsyncToSyncInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
