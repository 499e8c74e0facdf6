/*
 * Declares one echo method that takes and returns any object.
 */
package com.taobao.hsf.remoting.service;

/**
 * @Desp HSF默认支持的Echo服务接口定义，会附带在所有的服务引用之上，区别对应的服务
 */
public interface EchoService {
  /**
   * Callers may pass any object, and no checked exceptions are declared.
   */
  Object $echo(Object param);
}
