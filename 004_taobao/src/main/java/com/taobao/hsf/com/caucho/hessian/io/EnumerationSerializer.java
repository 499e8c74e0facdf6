/*
 * Both ways to obtain an instance, the constructor and create, throw a RuntimeException naming the
 * class loader, so writeObject cannot run on an instance created by normal construction.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractSerializer;
import com.caucho.hessian.io.AbstractHessianOutput;
import java.io.IOException;

public class EnumerationSerializer
  extends AbstractSerializer
{
  public EnumerationSerializer()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumerationSerializer was loaded by " + EnumerationSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  public static EnumerationSerializer create()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumerationSerializer was loaded by " + EnumerationSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * Even if it were reached, writeObject throws an unchecked exception before writing anything to
   * out, so this method adds no partial output to the stream.
   */
  public void writeObject(Object obj, AbstractHessianOutput out)
    throws IOException
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnumerationSerializer was loaded by " + EnumerationSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
