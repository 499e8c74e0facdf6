package com.taobao.hsf.tps.service;

/**
 * Subscribes and drops the TPS rule of a service.
 */
public interface TPSConfiguration {

    void registerRule(String service, String rule);

    void unregisterRule(String service, String rule);
}
