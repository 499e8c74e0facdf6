/*
 * Each member, from the Class-taking constructor to the two read methods, throws a
 * RuntimeException naming the loader that loaded this class, so no enum value is ever produced
 * from a Hessian stream.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractHessianInput;
import com.caucho.hessian.io.AbstractDeserializer;
import java.io.IOException;

public class EnumDeserializer
  extends AbstractDeserializer
{
  public EnumDeserializer(Class cl)
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumDeserializer was loaded by " + EnumDeserializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * getType returns no class, so any code that queries the handled type stops here with the same
   * exception.
   */
  public Class getType()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumDeserializer was loaded by " + EnumDeserializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * Both readMap and readObject declare IOException, but the thrown exception is unchecked, so it
   * passes through handlers written for stream errors; in is not read first.
   */
  public Object readMap(AbstractHessianInput in)
    throws IOException
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumDeserializer was loaded by " + EnumDeserializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  public Object readObject(AbstractHessianInput in, Object[] fields)
    throws IOException
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumDeserializer was loaded by " + EnumDeserializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
