/*
 * Pairs a service name with the target object whose public methods are called reflectively.
 */
package com.taobao.hsf.model;

public interface DirectServiceSupplierInterface {

    String getServiceName();

    Object getTarget();

}
