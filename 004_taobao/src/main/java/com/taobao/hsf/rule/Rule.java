package com.taobao.hsf.rule;

/**
 * A parsed governance rule.
 */
public interface Rule {

    /**
     * @return 规则名
     */
    String getName();

    /**
     * @return the text the rule was parsed from
     */
    String getRawRule();

    /**
     * @return whether the rule holds usable values
     */
    boolean validate();
}
