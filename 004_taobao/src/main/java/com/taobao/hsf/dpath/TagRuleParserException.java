/*
 * Declares a RuleParseException subtype whose ERROR_TYPE constant holds DPathTagRule. Its
 * constructor passes nulls to the parent and then throws a RuntimeException, so this exception can
 * never be created or thrown.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.rule.RuleParseException;

public class TagRuleParserException extends RuleParseException {

    public static final String ERROR_TYPE = "DPathTagRule";

    public TagRuleParserException(String errorCode, String errorMessage, Throwable cause) {
        super((String)null, (String)null);
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.TagRuleParserException was loaded by ")
                    .append(TagRuleParserException.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }
}
