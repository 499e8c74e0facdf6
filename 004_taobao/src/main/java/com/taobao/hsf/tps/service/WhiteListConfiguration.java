package com.taobao.hsf.tps.service;

/**
 * Subscribes and drops the white-list rule of an application.
 */
public interface WhiteListConfiguration {

    void registerRule(String appName, String group);

    void unregisterRule(String appName, String group);
}
