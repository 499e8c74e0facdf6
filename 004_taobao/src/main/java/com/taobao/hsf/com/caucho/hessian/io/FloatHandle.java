/*
 * Exposes a float-taking constructor and a getter on a Serializable type, yet the constructor,
 * getValue, readResolve and toString each throw a RuntimeException naming the class loader.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import java.io.Serializable;

public class FloatHandle
  implements Serializable
{
  public FloatHandle(float value)
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.FloatHandle was loaded by " + FloatHandle.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  public float getValue()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.FloatHandle was loaded by " + FloatHandle.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * Java serialization builds a Serializable object without running its own constructor, so a
   * stream can still yield an instance. The runtime then calls readResolve, which throws, so
   * deserialization fails at that step.
   */
  public Object readResolve()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.FloatHandle was loaded by " + FloatHandle.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * toString throws too, so logging the object or concatenating it into a string raises the same
   * exception.
   */
  public String toString()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.FloatHandle was loaded by " + FloatHandle.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
