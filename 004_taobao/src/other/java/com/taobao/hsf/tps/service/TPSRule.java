/*
 * Declares the abstract TPS rule with its rule-type and storage-key constants, an abstract matches
 * check and raw-rule accessors. The constructor and both accessors throw a RuntimeException naming
 * the class and its class loader.
 */
package com.taobao.hsf.tps.service;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.rule.Rule;

public abstract class TPSRule implements Rule
{
    /**
     * These are compile-time String constants, so readers get them inlined without creating or
     * initialising TPSRule.
     */
    public static final String TYPE_WHITELIST = "whiteList";
    public static final String TYPE_THRESHOLD = "threshold";
    public static final String TPS_RULE_STORE_KEY = "_tps_rules";
    public static final String TPS_RULE_SUFFIX = ".TPSRULE";
    public static final String TPS_RULE_KEY_GLOBAL = "global_rule";

	/**
	 * Every subclass constructor chains to this one, so no concrete rule can finish construction.
	 */
	public TPSRule()
	{
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSRule was loaded by ").append(TPSRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
	}

	/**
	 * Being abstract, matches is the only member here that carries no throwing body.
	 */
	public abstract boolean matches(Object target, HSFRequest request);

	public String getRawRule()
	{
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSRule was loaded by ").append(TPSRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
	}

	public void setRawRule(String rawRule)
	{
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSRule was loaded by ").append(TPSRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
	}
}
