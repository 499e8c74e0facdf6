/*
 * Stands in for a remoting service exception with a code, message and detail, but keeps none of
 * them. Its instance initializer throws after super() in each constructor, and the getters for
 * code and detail throw the same exception, whose message names this class's loader.
 */
package com.taobao.hsf.com.caucho.burlap.client;

public class BurlapServiceException extends Exception
{
  // Placeholder class: refuses to be instantiated unless supplied by the Pandora container.
  {
    // The constant-true guard keeps the initializer compilable, as Java rejects one that cannot
    // complete normally.
    if(true){
      throw new RuntimeException("com.taobao.hsf.com.caucho.burlap.client.BurlapServiceException was loaded by "+BurlapServiceException.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
  }
  public BurlapServiceException()
  {
    super();
  }

  /**
   * Code, message and detail are dropped, and super() gets no arguments.
   */
  public BurlapServiceException(String code, String message, Object detail)
  {
    super();
  }

  public String getCode()
  {
    {
      throw new RuntimeException("com.taobao.hsf.com.caucho.burlap.client.BurlapServiceException was loaded by "+BurlapServiceException.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
  }

  public Object getDetail()
  {
    {
      throw new RuntimeException("com.taobao.hsf.com.caucho.burlap.client.BurlapServiceException was loaded by "+BurlapServiceException.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
  }
}
