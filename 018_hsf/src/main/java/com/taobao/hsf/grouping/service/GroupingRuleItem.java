/*
 * Describes one grouping rule: a target group, service-name regular expressions, IP patterns and a
 * rule type that defaults to p. accept passes only if three tests all hold, in order. The type
 * must be * or equal the caller's type ignoring case. At least one service pattern must match the
 * whole service name, and at least one IP pattern must match the address. validate checks that the
 * fields are filled and that the type and regexes are well formed; accept does not repeat these
 * checks, so a malformed regex surfaces there as an exception from Pattern.matches.
 */
package com.taobao.hsf.grouping.service;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rule.Rule;
import com.taobao.hsf.util.StringMatcher;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * 分组规则元素
 * 
 */
public class GroupingRuleItem implements Rule {

    private static final Logger LOGGER   = LoggerInit.LOGGER;

    private List<String>        services = null;
    private List<String>        ips      = null;
    private String              group    = null;
    /**
     * With the default p, an item without a type only serves callers asking with p; * accepts any
     * caller type.
     */
    private String              type     = "p";
    
    /**
     * 
     * 检测本分组规则是否可以应用本服务
     *
     * @param serviceUniqueName 服务引用名
     * @param ip IP地址
     * @param providerOrConsumer 规则类型
     * @return 如果应用本分组规则返回true，否则false
     */
    public boolean accept(String serviceUniqueName, String ip, String providerOrConsumer) {
        boolean servicePass = false;

        // Type filter: for an item with type c, a call with c or C goes on to the pattern checks,
        // while a call with p returns false at once.
        if (!"*".equals(this.getType())
                && !this.getType().equalsIgnoreCase(providerOrConsumer)) {
            return false;
        }

        // Pattern.matches must match the whole name, so the pattern foo\..* matches foo.Bar but
        // not x.foo.Bar. An empty service list leaves servicePass false.
        for (String servicePattern : this.getServices()) {
            servicePass = Pattern.matches(servicePattern, serviceUniqueName);
            if (servicePass) {
                break;
            }
        }

        if (servicePass) {
            // IP patterns are tried only after a service matched. A new StringMatcher is built for
            // each pattern on each call, and an empty IP list rejects every address.
            for (String ipPattern : this.getIps()) {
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
        throw new UnsupportedOperationException(); // 不需要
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

    public void setIps(List<String> ips) {
        this.ips = ips;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "GroupingRuleItem [group=" + group + ", services=" + services + ", ips=" + ips + ", type=" + type + "]";
    }

    @Override
    public boolean validate() {
        // One message covers a blank group and an empty service or IP list alike.
        if (StringUtils.isBlank(this.group) || this.getServices().isEmpty() || this.getIps().isEmpty()) {
            LOGGER.error("", "[Grouping Rule] group cannot be empty");
            return false;
        }
        if (!"*".equals(this.type) && !"p".equalsIgnoreCase(this.type) && !"c".equalsIgnoreCase(this.type)) {
        	LOGGER.error("", "[Grouping Rule] type must be in {p, c, *}");
            return false;
        }

        for (String servicePattern : this.getServices()) {
            try {
                // Compiling here is only a syntax check; the compiled pattern is discarded and
                // accept compiles again through Pattern.matches.
                Pattern.compile(servicePattern);
            } catch (Throwable t) {               
                LOGGER.error("", "[Grouping Rule] Illegal service regex pattern: " + servicePattern);
                return false;
            }
        }
        return true;
    }

}
