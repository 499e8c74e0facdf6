package com.taobao.hsf.remoting.service;

/**
 * @Desp 泛化调用的服务调用类
 */
public interface GenericService {

  /**
   * 泛化调用
   * @param method method name
   * @param parameterTypes method arg type
   * @param args method argument
   * @return Object
   */
  public Object $invoke(String method, String[] parameterTypes, Object[] args);
}
