/*
 * OptimizedHessianRuleHandler implements the GlobalRuleService calls isRuleChanged, accept, parse
 * and action over org.w3c.dom nodes, and overrides toString. Each of these, and the constructor,
 * throws a RuntimeException that names the class and the loader that defined it, so the class
 * never takes part in handling a rule.
 */
package com.taobao.hsf.feature.optimized.hessian.globalrule;

import com.taobao.hsf.plugins.globalrule.GlobalRuleService;

import org.w3c.dom.Node;

public class OptimizedHessianRuleHandler implements GlobalRuleService {
    public OptimizedHessianRuleHandler() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.globalrule.OptimizedHessianRuleHandler was loaded by ").append(OptimizedHessianRuleHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * isRuleChanged gives no true or false answer. It throws on every call.
     */
    @Override
    public boolean isRuleChanged() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.globalrule.OptimizedHessianRuleHandler was loaded by ").append(OptimizedHessianRuleHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * accept takes a DOM Node but never inspects it. It throws for any node, null included, so no
     * node is ever accepted or rejected.
     */
    @Override
    public boolean accept(Node node) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.globalrule.OptimizedHessianRuleHandler was loaded by ").append(OptimizedHessianRuleHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * parse throws before it reads the node, so no rule content is extracted.
     */
    @Override
    public void parse(Node node) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.globalrule.OptimizedHessianRuleHandler was loaded by ").append(OptimizedHessianRuleHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * action throws with the same message. The class declares no fields, so there is no state for
     * it to act on.
     */
    @Override
    public void action() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.globalrule.OptimizedHessianRuleHandler was loaded by ").append(OptimizedHessianRuleHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * toString also throws, so string concatenation or logging of an instance would raise this
     * error as well, though the constructor already stops normal creation of an instance.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.globalrule.OptimizedHessianRuleHandler was loaded by ").append(OptimizedHessianRuleHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
