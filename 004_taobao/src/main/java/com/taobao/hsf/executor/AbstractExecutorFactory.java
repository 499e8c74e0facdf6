/*
 * Declares a base ExecutorFactory that leaves createExecutor abstract, while its constructor,
 * updateExecutor and destroyExecutor each throw a RuntimeException naming this class's loader.
 * Every subclass constructor must chain to the sole constructor here, so building any subclass
 * fails before its own constructor body runs.
 */
package com.taobao.hsf.executor;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class AbstractExecutorFactory implements ExecutorFactory {

    /**
     * This is the only constructor, so every subclass's implicit or explicit super() call lands
     * here and throws.
     */
    public AbstractExecutorFactory() {
        throw new RuntimeException(
                "com.taobao.hsf.executor.AbstractExecutorFactory was loaded by " + AbstractExecutorFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * createExecutor is the one member left to subclasses, but it is unreachable on a normally
     * built instance because construction fails first.
     */
    @Override
    public abstract ThreadPoolExecutor createExecutor(String service, ExecutorRule.ExecutorRuleItem rule);

    /**
     * The origin executor and both rules are ignored; nothing is resized or replaced.
     */
    @Override
    public ThreadPoolExecutor updateExecutor(String service, ThreadPoolExecutor origin, ExecutorRule.ExecutorRuleItem oldRule, ExecutorRule.ExecutorRuleItem newRule) {
        throw new RuntimeException(
                "com.taobao.hsf.executor.AbstractExecutorFactory was loaded by " + AbstractExecutorFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The executor passed in is not shut down here; the call throws before touching it.
     */
    @Override
    public void destroyExecutor(String service, ExecutorRule.ExecutorRuleItem rule, ThreadPoolExecutor executor) {
        throw new RuntimeException(
                "com.taobao.hsf.executor.AbstractExecutorFactory was loaded by " + AbstractExecutorFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
