/*
 * Stand-in for the config client's PublisherRegistration: names a publisher and the data id and
 * group it publishes under.
 */
package com.taobao.config.client;

public class PublisherRegistration<T> {

    final String publisherName;
    final String dataId;
    String group;

    public PublisherRegistration(String publisherName, String dataId) {
        this.publisherName = publisherName;
        this.dataId = dataId;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
