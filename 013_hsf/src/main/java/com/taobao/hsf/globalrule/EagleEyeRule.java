/*
 * Holds per-application switches: two lists of application names whose RPC or business logging is
 * switched off, plus a sample interval and three flags. The lists start null and are created on
 * first access by their getters, which return the live list, so callers fill a rule by adding to
 * it. isRpcOff and isBizOff go through those getters and then apply a plain membership test.
 */
package com.taobao.hsf.globalrule;

import java.util.ArrayList;
import java.util.List;

public class EagleEyeRule {

    private final String RULE_NAME = "EagleEyeRule";

    private List<String> rpcSwitchOffList = null;
    private List<String> bizSwitchOffList = null;
    /**
     * -1 is the value when no interval has been set; nothing here checks the range of values set
     * later.
     */
    private int sampleInterval = -1;
    private boolean dump = false;
    private boolean clusterTestEnabled = true;
    private boolean userDataEnabled = true;

    public EagleEyeRule() {
    }

    public int getSampleInterval() {
        return sampleInterval;
    }

    public void setSampleInterval(int sampleInterval) {
        this.sampleInterval = sampleInterval;
    }

    /**
     * Creating the list here means isBizOff and equals never meet a null list, and entries added
     * to the returned list change this rule.
     */
    public List<String> getBizSwitchOffList() {
        if (null == bizSwitchOffList) {
            bizSwitchOffList = new ArrayList<String>();
        }
        return bizSwitchOffList;
    }

    public String getName() {
        return RULE_NAME;
    }

    public List<String> getRpcSwitchOffList() {
        if (null == rpcSwitchOffList) {
            rpcSwitchOffList = new ArrayList<String>();
        }
        return rpcSwitchOffList;
    }

    /**
     * 判断业务日志开关是否关闭。
     *
     * @param appName
     * @return true，开关关闭；false，不在开关的管理范围内
     */
    public boolean isBizOff(String appName) {
        return isOff(getBizSwitchOffList(), appName);
    }

    /**
     * 判断rpc日志开关是否关闭。
     *
     * @param appName
     * @return true，开关关闭；false，不在开关的管理范围内
     */
    public boolean isRpcOff(String appName) {
        return isOff(getRpcSwitchOffList(), appName);
    }

    /**
     * Uses List.contains, so the match is exact and case-sensitive: with "app" in the list, "app"
     * is off and "App" is not.
     */
    private boolean isOff(List<String> list, String appName) {
        if (list.contains(appName)) {
            return true;
        }

        return false;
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
        // Prints the raw fields, so a list never fetched shows as null, whereas equals treats it
        // as empty.
        return "EagleEyeRule [RULE_NAME=" + RULE_NAME + ", rpcSwitchOffList=" + rpcSwitchOffList + ", bizSwitchOffList="
                + bizSwitchOffList + ", sampleInterval=" + sampleInterval + ", dump=" + dump + ", clusterTestEnabled="
                + clusterTestEnabled + ", userDataEnabled=" + userDataEnabled + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        EagleEyeRule other = (EagleEyeRule) obj;
        // the getters never return null, an unset list counts as empty
        if (!getBizSwitchOffList().equals(other.getBizSwitchOffList())) return false;
        if (clusterTestEnabled != other.clusterTestEnabled) return false;
        if (dump != other.dump) return false;
        if (!getRpcSwitchOffList().equals(other.getRpcSwitchOffList())) return false;
        if (sampleInterval != other.sampleInterval) return false;
        if (userDataEnabled != other.userDataEnabled) return false;
        return true;
    }

    
}
