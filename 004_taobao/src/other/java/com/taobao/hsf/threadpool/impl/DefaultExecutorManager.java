/*
 * Each method, and the no-argument constructor, throws a RuntimeException whose message names the
 * class loader of DefaultExecutorManager, so any attempt to build or use this ExecutorManager
 * implementation stops at the first call. Construction itself fails, so the interface methods
 * below cannot be reached through an instance made with new.
 */
package com.taobao.hsf.threadpool.impl;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.threadpool.ExecutorManager;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Placeholder class that fails on any use when not loaded by the Pandora Container.
 */
@Name("defaultExecutorManager")
public class DefaultExecutorManager implements ExecutorManager {

    /**
     * This is the only constructor, so any code that instantiates the class gets this exception
     * instead of an object.
     */
    public DefaultExecutorManager(){
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.DefaultExecutorManager was loaded by "
                + DefaultExecutorManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ThreadPoolExecutor getDefaultExecutor() {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.DefaultExecutorManager was loaded by "
                + DefaultExecutorManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The executorID argument is never read, so null or unknown IDs fail the same way as known
     * ones.
     */
    @Override
    public ThreadPoolExecutor getExecutor(String executorID) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.DefaultExecutorManager was loaded by "
                + DefaultExecutorManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before any size check, so inputs such as coreSize larger than maxSize, or negative
     * sizes, raise this RuntimeException rather than an IllegalArgumentException, and no executor
     * is registered.
     */
    @Override
    public void allocateExecutor(String executorID, int coreSize, int maxSize) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.DefaultExecutorManager was loaded by "
                + DefaultExecutorManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No list is built, empty or otherwise; the call ends in the exception.
     */
    @Override
    public List<String> getExecutorIDs() {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.DefaultExecutorManager was loaded by "
                + DefaultExecutorManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
