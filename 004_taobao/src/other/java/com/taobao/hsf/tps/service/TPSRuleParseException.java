/*
 * Declares the TPS rule parse exception with two constructors. Both throw a RuntimeException
 * naming the class and its class loader, so the exception itself is never created.
 */
package com.taobao.hsf.tps.service;

import com.taobao.hsf.rule.RuleParseException;

public class TPSRuleParseException extends RuleParseException
{
    public TPSRuleParseException(String message, String detail, Throwable cause)
    {
        // Java requires the super call to come first. The casts pick the two-String
        // RuleParseException constructor for the null arguments, and the message, detail and cause
        // passed in are ignored before the throw.
        super((String)null, (String)null);
        if (true)
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSRuleParseException was loaded by ").append(TPSRuleParseException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public TPSRuleParseException(String message, Throwable cause)
    {
        super((String)null, (String)null);
        if (true)
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSRuleParseException was loaded by ").append(TPSRuleParseException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }
}
