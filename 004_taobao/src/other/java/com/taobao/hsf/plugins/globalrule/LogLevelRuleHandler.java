/*
 * Presents the log level handler's methods with no behaviour. Its constructor and each method,
 * toString included, throw a RuntimeException whose message names this class and its class loader.
 * No pending or applied rule is kept between calls, so no call order has any effect.
 */
package com.taobao.hsf.plugins.globalrule;

import org.w3c.dom.Node;

public class LogLevelRuleHandler implements GlobalRuleService {

    /**
     * Building an instance fails at once. The loader in the message is whatever getClassLoader
     * returns, shown as "null" for the bootstrap loader.
     */
    public LogLevelRuleHandler(){
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.LogLevelRuleHandler was loaded by ")
            .append(LogLevelRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * Doesn't check for a logLevel element; it throws for any node, including one that would
     * match.
     */
    @Override
    public boolean accept(Node globalRuleNode) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.LogLevelRuleHandler was loaded by ")
            .append(LogLevelRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Reads no globalLevel, ipLevel or appLevel entries and stores no pending rule.
     */
    @Override
    public void parse(Node globalRuleNode) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.LogLevelRuleHandler was loaded by ")
            .append(LogLevelRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Has no stored rule to compare against, so it answers only with the exception.
     */
    @Override
    public boolean isRuleChanged() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.LogLevelRuleHandler was loaded by ")
            .append(LogLevelRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No level is chosen and the logger level is never changed.
     */
    @Override
    public void action() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.LogLevelRuleHandler was loaded by ")
            .append(LogLevelRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Printing the handler, for example in a log line built with +, fails too.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.LogLevelRuleHandler was loaded by ")
            .append(LogLevelRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
