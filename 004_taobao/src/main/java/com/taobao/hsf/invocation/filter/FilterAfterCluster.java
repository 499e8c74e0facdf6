package com.taobao.hsf.invocation.filter;

/**
 * 能被过滤器构造器识别为after cluster的filter<br>
 * 一般用在client端<br>
 */
public interface FilterAfterCluster extends ClientFilter {

}
