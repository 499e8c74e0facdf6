/*
 * Stands among the GlobalRuleService handlers without handling any rule. The constructor and each
 * of its methods, toString included, throw a RuntimeException naming this class and its class
 * loader. No rule node is kept and no state is shared between calls. Because even toString throws,
 * logging an instance fails as well.
 */
package com.taobao.hsf.plugins.globalrule;

import org.w3c.dom.Node;

public class EagleEyeRuleHandler implements GlobalRuleService {

    /**
     * Construction fails at once, so the handler can't be created through this constructor to join
     * a handler list.
     */
    public EagleEyeRuleHandler(){
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.EagleEyeRuleHandler was loaded by ")
            .append(EagleEyeRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * Answers neither true nor false; the caller gets the exception, so no decision to act can be
     * reached.
     */
    @Override
    public boolean isRuleChanged() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.EagleEyeRuleHandler was loaded by ")
            .append(EagleEyeRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The node's name is never checked, so any element offered fails here, whatever its name.
     */
    @Override
    public boolean accept(Node globalRuleNode) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.EagleEyeRuleHandler was loaded by ")
            .append(EagleEyeRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is read from the node and no pending rule is stored.
     */
    @Override
    public void parse(Node globalRuleNode) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.EagleEyeRuleHandler was loaded by ")
            .append(EagleEyeRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Changes nothing before throwing.
     */
    @Override
    public void action() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.EagleEyeRuleHandler was loaded by ")
            .append(EagleEyeRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * String concatenation that includes this object, such as a log line built with +, fails with
     * this exception too.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.EagleEyeRuleHandler was loaded by ")
            .append(EagleEyeRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
