package com.taobao.hsf.metadata.service;

import com.taobao.jaket.model.ServiceDefinition;

/**
 * A service definition with the group it is published under, the publishing host's IP and the
 * framework version.
 */
public class ExtendServiceDefinition extends ServiceDefinition {

    private String group;

    private String ip;

    private String hsfVersion;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getHsfVersion() {
        return hsfVersion;
    }

    public void setHsfVersion(String hsfVersion) {
        this.hsfVersion = hsfVersion;
    }
}
