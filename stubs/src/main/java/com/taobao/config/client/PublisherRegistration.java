/*
 * Stand-in for the config client's PublisherRegistration: names a publisher and the data id, group,
 * tenant and center ("!Center" local attribute) it publishes under, with its instance metadata and datum id.
 */
package com.taobao.config.client;

import com.taobao.config.client.bean.InstanceMetaData;

import java.util.HashMap;
import java.util.Map;

public class PublisherRegistration<T> {

    final String publisherName;
    final String dataId;
    String group;
    String tenant;
    InstanceMetaData instanceMetaData;
    final Map<String, String> localAttributes = new HashMap<String, String>();

    final String datumId;

    public PublisherRegistration(String publisherName, String dataId) {
        this(publisherName, dataId, null);
    }

    public PublisherRegistration(String publisherName, String dataId, String datumId) {
        ConfigClientPerfCtrl.check("data id", dataId, ConfigClientPerfCtrl.dataIdLengthMax);
        this.publisherName = publisherName;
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
}
