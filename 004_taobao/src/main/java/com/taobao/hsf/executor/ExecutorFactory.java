package com.taobao.hsf.executor;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * A factory for creating executor according to rule.
 */
public interface ExecutorFactory {

    /**
     * Initialize a new executor for the given rule.
     */
    ThreadPoolExecutor createExecutor(String id, ExecutorRule.ExecutorRuleItem ruleItem);

    /**
     * Update an existing executor to adapt to new rule.
     */
    ThreadPoolExecutor updateExecutor(String id, ThreadPoolExecutor currentExecutor,
                                      ExecutorRule.ExecutorRuleItem currentRuleItem, ExecutorRule.ExecutorRuleItem newRuleItem);

    /**
     * Destroy an existing executor.
     */
    void destroyExecutor(String id, ExecutorRule.ExecutorRuleItem ruleItem, ThreadPoolExecutor executor);
}
