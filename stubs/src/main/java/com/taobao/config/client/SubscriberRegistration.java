/*
 * Stand-in for the config client's SubscriberRegistration: names a subscriber and the data id and
 * group it listens to, with its datum id and tenant.
 */
package com.taobao.config.client;

public class SubscriberRegistration {

    final String subscriberName;
    final String dataId;
    String group;
    String tenant;
    final String datumId;

    public SubscriberRegistration(String subscriberName, String dataId) {
        this(subscriberName, dataId, null);
    }

    public SubscriberRegistration(String subscriberName, String dataId, String datumId) {
        ConfigClientPerfCtrl.check("data id", dataId, ConfigClientPerfCtrl.dataIdLengthMax);
        this.subscriberName = subscriberName;
        this.dataId = dataId;
        this.datumId = datumId;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }
}
