/*
 * Stand-in for the config client's InstanceMetaData: what a publisher or subscriber tells the server
 * about its instance (application, machine group, site, unit, logic env).
 */
package com.taobao.config.client.bean;

public class InstanceMetaData {

    private final String appName;
    private final String machineGroup;
    private final String site;
    private final String unit;
    private final String env;

    public InstanceMetaData(String appName, String machineGroup, String site, String unit) {
        this(appName, machineGroup, site, unit, null);
    }

    public InstanceMetaData(String appName, String machineGroup, String site, String unit, String env) {
        this.appName = appName;
        this.machineGroup = machineGroup;
        this.site = site;
        this.unit = unit;
        this.env = env;
    }
}
