package com.taobao.hsf.weighting;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * One weight and the provider IP patterns it applies to; '*' in a pattern matches any run of
 * characters.
 */
public class WeightingRuleItem {

    private final List<Pattern> ipPatterns = new ArrayList<Pattern>();

    private int weight;

    public void addIpPattern(String ipPatternStr) {
        ipPatterns.add(Pattern.compile(ipPatternStr.trim().replace(".", "\\.").replace("*", ".*")));
    }

    public List<Pattern> getIpPatterns() {
        return ipPatterns;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
