/*
 * The only member is a public no-argument constructor that throws a RuntimeException naming this
 * class's loader, so no instance can be made.
 */
package com.taobao.hsf.com.caucho.hessian.io;

public class EnvelopeFactory
{
  public EnvelopeFactory()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.EnvelopeFactory was loaded by " + EnvelopeFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
