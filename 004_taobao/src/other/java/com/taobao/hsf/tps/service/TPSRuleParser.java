/*
 * Declares the abstract base of TPS rule parsers. Its constructor throws a RuntimeException naming
 * the class and its class loader, so every parser subclass fails on construction.
 */
package com.taobao.hsf.tps.service;

import com.taobao.hsf.rule.AbstractRuleParser;

public abstract class TPSRuleParser extends AbstractRuleParser
{
    public TPSRuleParser()
    {
        if (true)
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSRuleParser was loaded by ").append(TPSRuleParser.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }
}
