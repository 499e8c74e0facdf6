/*
 * Neither the public constructor nor the static create method returns an instance; each throws a
 * RuntimeException whose message reports this class's loader.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractListDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;
import java.io.IOException;

public class EnumerationDeserializer
  extends AbstractListDeserializer
{
  public EnumerationDeserializer()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumerationDeserializer was loaded by " + EnumerationDeserializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * create throws as well, so using the factory method instead of new gives no way around the
   * failure.
   */
  public static EnumerationDeserializer create()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumerationDeserializer was loaded by " + EnumerationDeserializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * readList throws before consuming any entries from in, whatever length holds, including zero or
   * negative values.
   */
  public Object readList(AbstractHessianInput in, int length)
    throws IOException
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumerationDeserializer was loaded by " + EnumerationDeserializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
