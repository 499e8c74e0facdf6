/*
 * Holds the hsf settings as a plain mutable bean. Each field is a wrapper type or a String, so it
 * stays null until its setter runs, which lets a reader tell an unset value from zero or false.
 * Getters and setters only read and write their own field, with no validation, defaults or
 * synchronization.
 */
package com.taobao.hsf.app.spring.util.common;

/**
 * The spring.hsf.* settings, bound by {@link com.taobao.hsf.app.spring.util.annotation.EnableHSFProperties}.
 */
public class HSFProperties {

    private String group;

    private String version;

    private Integer timeout;

    private Integer maxWaitTimeForCsAddress;

    /**
     * The Boolean fields are read through is-prefixed accessors that return the wrapper, so
     * isDelayedPublish and isHttpEnable can return null.
     */
    private Boolean delayedPublish;

    /**
     * Min and max pool sizes are stored independently. Nothing checks that the min is not above
     * the max, or that either value is positive.
     */
    private Integer serverMinPoolSize;

    private Integer serverMaxPoolSize;

    private Integer serverPort;

    private Boolean httpEnable;

    private Integer httpServerPort;

    private String bindHost;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public Integer getMaxWaitTimeForCsAddress() {
        return maxWaitTimeForCsAddress;
    }

    public void setMaxWaitTimeForCsAddress(Integer maxWaitTimeForCsAddress) {
        this.maxWaitTimeForCsAddress = maxWaitTimeForCsAddress;
    }

    /**
     * Returns the wrapper as stored. Unboxing it into a boolean while it is unset throws
     * NullPointerException.
     */
    public Boolean isDelayedPublish() {
        return delayedPublish;
    }

    public void setDelayedPublish(Boolean delayedPublish) {
        this.delayedPublish = delayedPublish;
    }

    public Integer getServerMinPoolSize() {
        return serverMinPoolSize;
    }

    public void setServerMinPoolSize(Integer serverMinPoolSize) {
        this.serverMinPoolSize = serverMinPoolSize;
    }

    public Integer getServerMaxPoolSize() {
        return serverMaxPoolSize;
    }

    public void setServerMaxPoolSize(Integer serverMaxPoolSize) {
        this.serverMaxPoolSize = serverMaxPoolSize;
    }

    public Integer getServerPort() {
        return serverPort;
    }

    public void setServerPort(Integer serverPort) {
        this.serverPort = serverPort;
    }

    public Boolean isHttpEnable() {
        return httpEnable;
    }

    public void setHttpEnable(Boolean httpEnable) {
        this.httpEnable = httpEnable;
    }

    public Integer getHttpServerPort() {
        return httpServerPort;
    }

    public void setHttpServerPort(Integer httpServerPort) {
        this.httpServerPort = httpServerPort;
    }

    public String getBindHost() {
        return bindHost;
    }

    public void setBindHost(String bindHost) {
        this.bindHost = bindHost;
    }
}
