package com.taobao.hsf.weighting;

import com.taobao.hsf.rule.Rule;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The weights of a service's providers by IP, until the expire time. A provider no item names
 * weighs 1.
 */
public class WeightingRule implements Rule {

    public static final String NAME = "weighting";

    private final String rawRule;

    private long expireTime = Long.MAX_VALUE;

    private final List<WeightingRuleItem> items = new ArrayList<WeightingRuleItem>();

    public WeightingRule(String rawRule) {
        this.rawRule = rawRule;
    }

    public void addItem(WeightingRuleItem item) {
        items.add(item);
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public List<WeightingRuleItem> getItems() {
        return items;
    }

    /**
     * The weight of the first item with a pattern matching the IP.
     */
    public int getWeight(String ip) {
        for (WeightingRuleItem item : items) {
            for (Pattern pattern : item.getIpPatterns()) {
                if (ip != null && pattern.matcher(ip).matches()) {
                    return item.getWeight();
                }
            }
        }
        return 1;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getRawRule() {
        return rawRule;
    }

    /**
     * At least one item, each with IP patterns and a weight of 0 or more.
     */
    @Override
    public boolean validate() {
        for (WeightingRuleItem item : items) {
            if (item.getIpPatterns().isEmpty() || item.getWeight() < 0) {
                return false;
            }
        }
        return !items.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WeightingRule [expireTime=").append(expireTime);
        for (WeightingRuleItem item : items) {
            sb.append(", ").append(item.getIpPatterns()).append('=').append(item.getWeight());
        }
        return sb.append(']').toString();
    }
}
