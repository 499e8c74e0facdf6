/*
 * Offers a weighting rule's public surface: construction from raw text, items, expire time, per-IP
 * weight lookup, and the Rule methods getName, getRawRule and validate. Each of these throws a
 * RuntimeException whose message names the class loader that loaded this class. Since the
 * constructor throws, no instance exists on which addItem, setExpireTime or getWeight could be
 * called. So there is no state to share between the methods and no call order to keep.
 */
package com.taobao.hsf.weighting;

import com.taobao.hsf.rule.Rule;

import java.util.List;

public class WeightingRule implements Rule {
    /**
     * rawRule is neither stored nor checked; any string, null included, ends in the exception.
     */
    public WeightingRule(String rawRule) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRule was loaded by ").append(WeightingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    /**
     * Items cannot be added, so no weight is ever recorded for any IP pattern.
     */
    public void addItem(WeightingRuleItem item) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRule was loaded by ").append(WeightingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    /**
     * No expire time is held, so there is no default to read.
     */
    public long getExpireTime() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRule was loaded by ").append(WeightingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    /**
     * Setting fails the same way for any long value, including zero or negative ones.
     */
    public void setExpireTime(long expireTime) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRule was loaded by ").append(WeightingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    public List<WeightingRuleItem> getItems() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRule was loaded by ").append(WeightingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    /**
     * No pattern lookup runs and no fallback weight is returned; a null, unmatched or matched ip
     * all throw alike.
     */
    public int getWeight(String ip) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRule was loaded by ").append(WeightingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    /**
     * The rule name is not returned either.
     */
    @Override
    public String getName() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRule was loaded by ").append(WeightingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    /**
     * The raw rule text passed to the constructor is never kept, so there is nothing to return.
     */
    @Override
    public String getRawRule() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRule was loaded by ").append(WeightingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

    /**
     * Throws instead of returning true or false, so a caller checking a rule before use gets an
     * exception, not a rejection.
     */
    @Override
    public boolean validate() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.weighting.WeightingRule was loaded by ").append(WeightingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 
}
