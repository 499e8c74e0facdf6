/*
 * Presents VirtualCmRuleHandler's methods, listener registration included, but keeps no rule and
 * no event bus. The constructor and each method throw a RuntimeException naming this class and the
 * loader that loaded it. Since construction already fails, no listener can be registered and no
 * rule posted through an instance of this class.
 */
package com.taobao.hsf.plugins.globalrule;

import org.w3c.dom.Node;

public class VirtualCmRuleHandler implements GlobalRuleService {

    /**
     * The exception comes before any field could be set up, so no bus or lock exists.
     */
    public VirtualCmRuleHandler(){
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.VirtualCmRuleHandler was loaded by ")
            .append(VirtualCmRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * Neither registers the object nor replays a current rule; the argument is never touched.
     */
    public void registerListener(Object object){
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.VirtualCmRuleHandler was loaded by ")
            .append(VirtualCmRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Cleanup code that calls this fails with the exception rather than simply returning.
     */
    public void unregisterListener(Object object){
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.VirtualCmRuleHandler was loaded by ")
            .append(VirtualCmRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for every node, a virtualCm element included, instead of answering true or false.
     */
    @Override
    public boolean accept(Node globalRuleNode) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.VirtualCmRuleHandler was loaded by ")
            .append(VirtualCmRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No cmGroup text is split and no pending rule is built.
     */
    @Override
    public void parse(Node globalRuleNode) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.VirtualCmRuleHandler was loaded by ")
            .append(VirtualCmRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Without any stored rules, no comparison happens; the caller gets only the exception.
     */
    @Override
    public boolean isRuleChanged() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.VirtualCmRuleHandler was loaded by ")
            .append(VirtualCmRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is posted to listeners.
     */
    @Override
    public void action() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.VirtualCmRuleHandler was loaded by ")
            .append(VirtualCmRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Even logging the handler fails, since the message is thrown rather than returned.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.VirtualCmRuleHandler was loaded by ")
            .append(VirtualCmRuleHandler.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
