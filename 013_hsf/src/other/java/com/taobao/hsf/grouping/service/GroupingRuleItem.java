/*
 * One grouping rule: a list of service regular expressions, a list of IP patterns, and the group
 * they map to. accept needs both a service match and an IP match. validate checks that all three
 * parts are present and that every service pattern compiles.
 */
package com.taobao.hsf.grouping.service;

import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.rule.Rule;
import com.taobao.hsf.util.StringMatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

/**
 * GroupingRuleItem
 * 
 *
 */
public class GroupingRuleItem implements Rule {

    private static Log        LOGGER   = LoggerInit.LOGGER;

    private List<String>      services = null;
    private List<String>      ips      = null;

    private String            group    = null;

    public boolean accept(String serviceUniqueName, String ip) {
        boolean serviceMatched = false;

        for (String servicePattern : getServices()) {
            // Pattern.matches needs the whole name to match: "com\.a\..*" accepts "com.a.Svc:1.0",
            // but "com\.a" does not. With no service patterns the result stays false.
            serviceMatched = Pattern.matches(servicePattern, serviceUniqueName);
            if (serviceMatched) {
                break;
            }
        }

        if (serviceMatched) {
            for (String ipPattern : getIps()) {
                // IP patterns are tried only after a service has matched, and one matching IP
                // pattern is enough.
                StringMatcher sm = new StringMatcher(ipPattern, false, false);
                if (sm.match(ip)) {
                    return true;
                }
            }
        }

        return false;
    }

    public String getGroup() {
        return group;
    }

    public List<String> getIps() {
        if (ips == null) {
            ips = new ArrayList<String>();
        }
        return ips;
    }

    @Override
    public String getName() {
        return "GroupingRuleItem";
    }

    @Override
    public String getRawRule() {
        throw new UnsupportedOperationException();
    }

    public List<String> getServices() {
        if (services == null) {
            services = new ArrayList<String>();
        }
        return services;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Setters replace the list outright; if null is passed, the next getter call replaces it with
     * an empty list.
     */
    public void setIps(List<String> ips) {
        this.ips = ips;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        return "GroupingRuleItem [group=" + group + ", services=" + services + ", ips=" + ips + "]";
    }

    @Override
    public boolean validate() {
        // An item with no services or no IPs can never accept, and a blank group would leave
        // accept with no group name to give, so all three are required.
        if (StringUtils.isBlank(group) || getServices().isEmpty() || getIps().isEmpty()) {
            return false;
        }
        for (String servicePattern : getServices()) {
            try {
                // Compiling here reports a PatternSyntaxException early; otherwise accept would
                // throw it on every lookup.
                Pattern.compile(servicePattern);
            } catch (Throwable t) {
                LOGGER.warn("[Grouping Rule] Illegal service regex pattern: " + servicePattern);
                return false;
            }
        }
        return true;
    }
}
