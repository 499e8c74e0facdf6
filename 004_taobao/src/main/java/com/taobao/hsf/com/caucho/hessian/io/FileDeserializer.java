/*
 * Extends a string-value base class from this package, but the constructor, getType and the create
 * hook each throw a RuntimeException that reports this class's loader. No value is ever turned
 * into an object.
 */
package com.taobao.hsf.com.caucho.hessian.io;

public class FileDeserializer
  extends AbstractStringValueDeserializer
{
  public FileDeserializer()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.FileDeserializer was loaded by " + FileDeserializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  public Class getType()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.FileDeserializer was loaded by " + FileDeserializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * create is protected, so it can be called only from this package or from a subclass. It throws
   * for any value, null or empty included, without inspecting it.
   */
  protected Object create(String value)
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.FileDeserializer was loaded by " + FileDeserializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
