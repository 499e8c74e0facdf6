/*
 * Holds per-application switch-off lists for RPC and business tracing, plus several flags. Both
 * lists start null and are created empty on first access through their getters. Those getters
 * return the live list, so callers add application names by mutating it. isRpcOff and isBizOff
 * then test membership.
 */
package com.taobao.hsf.globalrule;

import java.util.ArrayList;
import java.util.List;

/**
 * EagleEye 开关规则：按应用名关闭 RPC 或业务埋点
 */
public class EagleEyeRule {

    private final String RULE_NAME = "EagleEyeRule";

    private List<String> rpcSwitchOffList = null;

    private List<String> bizSwitchOffList = null;

    /**
     * Defaults to -1; this class only stores the value and never reads it.
     */
    private int sampleInterval = -1;

    /**
     * 是否需要采样堆栈信息
     */
    private boolean dump = false;

    private boolean clusterTestEnabled = true;

    private boolean userDataEnabled = true;

    public int getSampleInterval() {
        return sampleInterval;
    }

    public void setSampleInterval(int sampleInterval) {
        this.sampleInterval = sampleInterval;
    }

    public List<String> getBizSwitchOffList() {
        if (bizSwitchOffList == null) {
            bizSwitchOffList = new ArrayList<String>();
        }
        return bizSwitchOffList;
    }

    public String getName() {
        return RULE_NAME;
    }

    public List<String> getRpcSwitchOffList() {
        if (rpcSwitchOffList == null) {
            rpcSwitchOffList = new ArrayList<String>();
        }
        return rpcSwitchOffList;
    }

    public boolean isBizOff(String appName) {
        return isOff(getBizSwitchOffList(), appName);
    }

    public boolean isRpcOff(String appName) {
        return isOff(getRpcSwitchOffList(), appName);
    }

    /**
     * List.contains compares with equals, so matching is exact and case-sensitive, and a null app
     * name matches only if null was added to the list.
     */
    private boolean isOff(List<String> list, String appName) {
        if (list.contains(appName)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isDump() {
        return dump;
    }

    public void setDump(boolean dump) {
        this.dump = dump;
    }

    public boolean isClusterTestEnabled() {
        return clusterTestEnabled;
    }

    public void setClusterTestEnabled(boolean clusterTestEnabled) {
        this.clusterTestEnabled = clusterTestEnabled;
    }

    public boolean isUserDataEnabled() {
        return userDataEnabled;
    }

    public void setUserDataEnabled(boolean userDataEnabled) {
        this.userDataEnabled = userDataEnabled;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a list that was never
        // accessed prints as null instead of [].
        return "[EagleEyeRule] bizSwitchOffList=" + bizSwitchOffList
                + ", rpcSwitchOffList=" + rpcSwitchOffList;
    }

}
