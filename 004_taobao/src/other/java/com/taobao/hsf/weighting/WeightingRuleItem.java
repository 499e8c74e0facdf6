/*
 * Pairs IP patterns with a weight, but the constructor and each method throw a RuntimeException
 * naming the class loader that loaded the class. Nothing is stored, so there is no pattern list or
 * weight to keep consistent between calls.
 */
package com.taobao.hsf.weighting;

import java.util.List;
import java.util.regex.Pattern;

public class WeightingRuleItem { 
    /**
     * Construction fails, so none of the methods below is ever reached on an instance.
     */
    public WeightingRuleItem() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRuleItem was loaded by ").append(WeightingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    /**
     * The pattern string is not trimmed or compiled, so even malformed input yields this
     * RuntimeException rather than a PatternSyntaxException.
     */
    public void addIpPattern(String ipPatternStr) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRuleItem was loaded by ").append(WeightingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 
	
    /**
     * No list, empty or otherwise, is returned.
     */
    public List<Pattern> getIpPatterns() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRuleItem was loaded by ").append(WeightingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 
	
    /**
     * The weight is never read back, because none is kept.
     */
    public int getWeight() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRuleItem was loaded by ").append(WeightingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    /**
     * Negative values get no separate handling; every argument throws the same way.
     */
    public void setWeight(int weight) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRuleItem was loaded by ").append(WeightingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 
}
