/*
 * Strategy that picks one member name out of groupMember for a given topic and group.
 */
package com.taobao.hsf.notify.client;

import java.util.List;

/**
 * NotifyClient在取得Broker和订阅者列表，选择某个client作为此topic和消息组的负责IOClient
 * 
 */
public interface IOClientSelector {
	public String select(String topic, String group, List<String> groupMember);
}
