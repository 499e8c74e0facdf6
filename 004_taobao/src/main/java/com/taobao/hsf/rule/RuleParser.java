package com.taobao.hsf.rule;

/**
 * Parses the raw rule text that starts with its rule name and "@".
 */
public interface RuleParser {

    /**
     * @return whether this parser handles the raw rule
     */
    boolean accept(String rawRule);

    /**
     * @return 规则名
     */
    String getRuleName();

    Rule parse(String rawRule) throws RuleParseException;
}
