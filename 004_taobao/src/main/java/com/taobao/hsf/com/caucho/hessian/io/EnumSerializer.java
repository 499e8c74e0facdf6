/*
 * Construction and writeObject both throw a RuntimeException naming the class loader, so no enum
 * is ever written. The exception is unchecked despite the IOException clause.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractSerializer;
import com.caucho.hessian.io.AbstractHessianOutput;
import java.io.IOException;

public class EnumSerializer
  extends AbstractSerializer
{
  public EnumSerializer(Class cl)
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumSerializer was loaded by " + EnumSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * Neither obj nor out is touched before the throw, so nothing is written to out for any input,
   * including null.
   */
  public void writeObject(Object obj, AbstractHessianOutput out)
    throws IOException
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumSerializer was loaded by " + EnumSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
