/*
 * Implements MethodLogNameService with two convertToLogName overloads that take a method name, a
 * String array and parameter values, one of them also taking the Invocation. Both overloads and
 * the constructor throw a RuntimeException that names the class loader that loaded the class and
 * says another container must load it.
 */
package com.taobao.hsf.internal.method.logname.impl;

import com.taobao.hsf.internal.method.logname.MethodLogNameService;
import com.taobao.hsf.invocation.Invocation;

public class MethodLogNameServiceImpl
  implements MethodLogNameService
{
  /**
   * Failing in the constructor means neither overload can be reached on an instance of this class.
   */
  public MethodLogNameServiceImpl()
  {
    throw new RuntimeException("com.taobao.hsf.internal.method.logname.impl.MethodLogNameServiceImpl was loaded by " + MethodLogNameServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  public String convertToLogName(Invocation invocation, String methodName, String[] arg, Object[] parameters)
  {
    throw new RuntimeException("com.taobao.hsf.internal.method.logname.impl.MethodLogNameServiceImpl was loaded by " + MethodLogNameServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * This overload without the Invocation throws the same way as the one that takes it.
   */
  public String convertToLogName(String methodName, String[] arg, Object[] parameters)
  {
    throw new RuntimeException("com.taobao.hsf.internal.method.logname.impl.MethodLogNameServiceImpl was loaded by " + MethodLogNameServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
