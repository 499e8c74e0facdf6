/*
 * Extends AbstractExecutorFactory with a factory that would build a ThreadPoolExecutor from an
 * executor id and a rule item, but both its constructor and createExecutor throw a
 * RuntimeException naming the class and its defining loader.
 */
package com.taobao.hsf.executor;

import java.util.concurrent.ThreadPoolExecutor;

// Placeholder SDK class: the real implementation is supplied by the Pandora Container, so every member fails here.
public class HSFExecutorFactory extends AbstractExecutorFactory {

    @Override
    public ThreadPoolExecutor createExecutor(String executorId, ExecutorRule.ExecutorRuleItem executorRuleItem) {
        throw new RuntimeException(new StringBuilder(HSFExecutorFactory.class.getName()).append(" was loaded by ").append(HSFExecutorFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    public HSFExecutorFactory(int queueSize) {
        // Java requires the super() call to come first, so the parent's constructor runs before
        // this one throws.
        super();
        throw new RuntimeException(new StringBuilder(HSFExecutorFactory.class.getName()).append(" was loaded by ").append(HSFExecutorFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }
}
