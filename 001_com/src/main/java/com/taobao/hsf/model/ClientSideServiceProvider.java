/*
 * Exposes a service name and the target object behind it.
 */
package com.taobao.hsf.model;

/**
 * 客户端内部调用时候的Provider的包装
 */
public interface ClientSideServiceProvider {
    String getServiceName();

    Object getTarget();
}
