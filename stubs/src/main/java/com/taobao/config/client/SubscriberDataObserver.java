/*
 * Stand-in for the config client's SubscriberDataObserver: gets the whole data list of a data id.
 */
package com.taobao.config.client;

import java.util.List;

public interface SubscriberDataObserver {

    void handleData(String dataId, List<Object> data);
}
