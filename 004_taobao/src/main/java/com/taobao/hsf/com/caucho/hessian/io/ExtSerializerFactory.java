/*
 * Every member throws a RuntimeException whose message names the loader of this class. As a
 * result, no registration through addSerializer or addDeserializer is stored, and no lookup
 * through getSerializer or getDeserializer returns a handler. Construction fails first, so the
 * other methods cannot be reached on an instance made with new.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.Serializer;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.HessianProtocolException;

public class ExtSerializerFactory
  extends AbstractSerializerFactory
{
  public ExtSerializerFactory()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.ExtSerializerFactory was loaded by " + ExtSerializerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * Registration throws before touching cl or serializer, so null arguments are neither checked
   * nor stored.
   */
  public void addSerializer(Class cl, Serializer serializer)
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.ExtSerializerFactory was loaded by " + ExtSerializerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  public void addDeserializer(Class cl, Deserializer deserializer)
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.ExtSerializerFactory was loaded by " + ExtSerializerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * The declared HessianProtocolException is never thrown here; callers that catch only that
   * checked type see this unchecked exception propagate instead.
   */
  public Serializer getSerializer(Class cl)
    throws HessianProtocolException
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.ExtSerializerFactory was loaded by " + ExtSerializerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  public Deserializer getDeserializer(Class cl)
    throws HessianProtocolException
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.ExtSerializerFactory was loaded by " + ExtSerializerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
