/*
 * Stand-in for the config client's PublisherRegistration: names a publisher and the data id and
 * group it publishes under, with its datum id, tenant and local attributes.
 */
package com.taobao.config.client;

import java.util.HashMap;
import java.util.Map;

public class PublisherRegistration<T> {

    final String publisherName;
    final String dataId;
    String group;
    String tenant;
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

    public void setLocalAttribute(String name, String value) {
        localAttributes.put(name, value);
    }
}
