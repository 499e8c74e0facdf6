/*
 * Stand-in for the config client's SubscriberRegistration: names a subscriber and the data id, group,
 * tenant and center ("!Center" local attribute) it listens to, with its instance metadata and the
 * ip groups it asks for (the local server has one group, so every datum matches).
 */
package com.taobao.config.client;

import com.taobao.config.client.bean.InstanceMetaData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriberRegistration {

    final String subscriberName;
    final String dataId;
    String group;
    String tenant;
    InstanceMetaData instanceMetaData;
    List<String> subIpGroupList;
    final Map<String, String> localAttributes = new HashMap<String, String>();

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

    public void setInstanceMetaData(InstanceMetaData instanceMetaData) {
        this.instanceMetaData = instanceMetaData;
    }

    public void setLocalAttribute(String name, String value) {
        localAttributes.put(name, value);
    }

    public void setSubIpGroupList(List<String> subIpGroupList) {
        this.subIpGroupList = subIpGroupList;
    }
}
