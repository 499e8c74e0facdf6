/*
 * Stand-in for the config client's SubMetaDataObserver: an observer that gets the data list keyed
 * by the namespace it came from ("default" here) instead of through handleData.
 */
package com.taobao.config.client;

import com.taobao.config.client.bean.ObserverData;

import java.util.List;
import java.util.Map;

public abstract class SubMetaDataObserver implements SubscriberDataObserver {

    public abstract void handleDataWithMeta(String dataId, Map<String, List<ObserverData>> datas);
}
