/*
 * Stand-in for the config client's SubscriberRegistration: names a subscriber and the data id and
 * group it listens to.
 */
package com.taobao.config.client;

public class SubscriberRegistration {

    final String subscriberName;
    final String dataId;
    String group;

    public SubscriberRegistration(String subscriberName, String dataId) {
        this.subscriberName = subscriberName;
        this.dataId = dataId;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
