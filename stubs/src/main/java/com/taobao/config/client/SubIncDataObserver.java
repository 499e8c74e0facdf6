/*
 * Stand-in for the config client's SubIncDataObserver: an observer base class; the local
 * server pushes it whole lists through handleData.
 */
package com.taobao.config.client;

public abstract class SubIncDataObserver implements SubscriberDataObserver {
}
