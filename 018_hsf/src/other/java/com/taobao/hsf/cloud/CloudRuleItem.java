/*
 * Carries one cloud rule entry: a virtual IP and the list of config server addresses for this
 * host. The constructor rejects a blank vip and a null or empty list, so every built item has
 * both. The Rule methods give a null name and empty raw text, and validate always returns true.
 */
package com.taobao.hsf.cloud;

import com.taobao.hsf.rule.Rule;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CloudRuleItem implements Rule {
    /**
     * OnCloudComponent appends this suffix to the application name to form the data id it
     * subscribes to.
     */
    public static final String RULE_SUFFIX = ".HSFCLOUDRULE";
    /**
     * The tag and attribute names below are the XML names that CloudRuleParser matches.
     */
    public static final String ROOT_TAG = "servers";
    public static final String ELEMENT_TAG = "server";
    public static final String IP_TAG = "ip";
    public static final String VIP_TAG = "vip";
    public static final String CS_TAG = "cs";

    private final String vip;
    private final List<String> csList;

    public CloudRuleItem(String vip, List<String> csList) {
        if (StringUtils.isBlank(vip) || csList == null || csList.isEmpty()) {
            throw new IllegalArgumentException("Cloud Rule is invalid");
        }
        this.vip = vip;
        // The caller's list is kept by reference.
        this.csList = csList;
    }

    public String getVip() {
        return vip;
    }

    public List<String> getCsList() {
        return csList;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getRawRule() {
        return "";
    }

    @Override
    public boolean validate() {
        return true;
    }
}
