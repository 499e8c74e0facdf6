/*
 * Stands in for a remoting runtime exception type. Any attempt to construct it, or to read its
 * cause, throws a RuntimeException whose message names the loader of this class. The throw sits in
 * the instance initializer, which runs after super() in every constructor, so no instance is ever
 * returned.
 */
package com.taobao.hsf.com.caucho.burlap.client;

public class BurlapRuntimeException extends RuntimeException
{
  // Placeholder class: refuses to be instantiated unless supplied by the Pandora container.
  {
    // The always-true guard lets the block compile, since Java rejects an instance initializer
    // that cannot complete normally.
    if(true){
      throw new RuntimeException("com.taobao.hsf.com.caucho.burlap.client.BurlapRuntimeException was loaded by "+BurlapRuntimeException.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
  }
  public BurlapRuntimeException()
  {
    super();
  }

  /**
   * Message and cause are ignored, and super() gets no arguments.
   */
  public BurlapRuntimeException(String message)
  {
    super();
  }

  public BurlapRuntimeException(String message, Throwable cause)
  {
    super();
  }

  public BurlapRuntimeException(Throwable cause)
  {
    super();
  }

  public Throwable getRootCause()
  {
    {
      throw new RuntimeException("com.taobao.hsf.com.caucho.burlap.client.BurlapRuntimeException was loaded by "+BurlapRuntimeException.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
  }

  /**
   * Overrides getCause so that no stored cause is returned; it throws the same loader-naming
   * exception instead.
   */
  @Override
  public Throwable getCause()
  {
    {
      throw new RuntimeException("com.taobao.hsf.com.caucho.burlap.client.BurlapRuntimeException was loaded by "+BurlapRuntimeException.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
  }
}
