/*
 * Carries one server's cloud rule, a virtual IP plus a non-empty list of config-server addresses,
 * together with the XML tag names the parser reads and the data-id suffix the subscriber appends
 * to the application name.
 */
package com.taobao.hsf.cloud;

import org.apache.dubbo.common.utils.StringUtils;
import com.taobao.hsf.rule.Rule;

import java.util.List;

public class CloudRuleItem implements Rule {

    public static final String RULE_SUFFIX = ".HSFCLOUDRULE";
    public static final String ROOT_TAG = "servers";
    public static final String ELEMENT_TAG = "server";
    public static final String IP_TAG = "ip";
    public static final String VIP_TAG = "vip";
    public static final String CS_TAG = "cs";
    
    private final String vip;
    private final List<String> csList;
    
    /**
     * Rejects a blank vip or a null or empty cs list with IllegalArgumentException, so every built
     * item has both; the list is kept as passed in.
     */
    public CloudRuleItem(String vip, List<String> csList) {
        if (StringUtils.isBlank(vip) || csList == null || csList.isEmpty()) {
            throw new IllegalArgumentException("Cloud Rule is invalid");
        }
        this.vip = vip;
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
