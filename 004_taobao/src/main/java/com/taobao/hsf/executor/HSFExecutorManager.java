/*
 * Implements ExecutorManager with a manager that would return a default ThreadPoolExecutor, look
 * one up by id, allocate one with core and maximum sizes, and list executor ids. Every one of
 * these methods, and the constructor, throws a RuntimeException instead. The message is the class
 * name, " was loaded by ", the defining class loader and an instruction to load the class through
 * the container.
 */
package com.taobao.hsf.executor;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.threadpool.ExecutorManager;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

// Placeholder SDK class: the real implementation is supplied by the Pandora Container, so every member fails here.
@Name("dynamicExecutorManager")
public class HSFExecutorManager implements ExecutorManager {

    @Override
    public ThreadPoolExecutor getDefaultExecutor() {
        throw new RuntimeException(new StringBuilder(HSFExecutorManager.class.getName()).append(" was loaded by ").append(HSFExecutorManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for every executorId, null included, rather than returning null for an unknown id.
     */
    @Override
    public ThreadPoolExecutor getExecutor(String executorId) {
        throw new RuntimeException(new StringBuilder(HSFExecutorManager.class.getName()).append(" was loaded by ").append(HSFExecutorManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before comparing coreSize with maxSize, so values such as 10 and 5, or negative
     * sizes, give the same exception as valid ones.
     */
    @Override
    public void allocateExecutor(String filterId, int coreSize, int maxSize) {
        throw new RuntimeException(new StringBuilder(HSFExecutorManager.class.getName()).append(" was loaded by ").append(HSFExecutorManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    /**
     * Never returns a list, empty or otherwise; callers that iterate over the ids fail at this
     * call.
     */
    @Override
    public List<String> getExecutorIDs() {
        throw new RuntimeException(new StringBuilder(HSFExecutorManager.class.getName()).append(" was loaded by ").append(HSFExecutorManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on construction; when the class is created through Constructor.newInstance, this
     * RuntimeException arrives wrapped in an InvocationTargetException.
     */
    public HSFExecutorManager() {
        throw new RuntimeException(new StringBuilder(HSFExecutorManager.class.getName()).append(" was loaded by ").append(HSFExecutorManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }
}
